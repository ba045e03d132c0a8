package telmevio;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class RetanguloArredondado extends FormaGeometrica {
    public RetanguloArredondado(int x, int y, int largura, int altura, Color c){ //construtor
        super(x,y,largura,altura,c);
    }
    public RetanguloArredondado(int x, int y, int largura, int altura,Color c,Color f){
        super(x,y,largura,altura, c, f);
    }
    @Override
    public void desenhar(Graphics2D g) {
        if(corDeFundo == null){ // se a Color de fundo está vazio
            g.setColor(corDaLinha); // coloque a cor da Linha
            // The 30 by 30 arc gives corners a radius of 15 pixels. interseccao uses the same
            // values, so drawing and hit test agree.
            g.drawRoundRect(x,y,largura,altura,30,30); // e desenhe um RoundRect.

        }
        else{ // se não
            g.setColor(corDeFundo); // utilize a cor de fundo
            g.fillRoundRect(x,y,largura,altura,30,30); // para desenhar o g.fillRoundRect

        }
    }

    @Override
    public boolean interseccao(int posx, int posy) {
        // montar o retângulo arredondado aux e testar se contém a posição posx, posy do Mouse
        RoundRectangle2D aux = new RoundRectangle2D.Double();
        // Points in the cut-off corners miss. For a box at (0,0) at least 30 wide and high, the
        // point (1,1) lies outside the arc and is not selected.
        aux.setRoundRect(x,y,largura,altura,30,30);
        if(aux.contains(posx,posy)){
            return true;
        }
        else {
            return false;
        }
    }
}
