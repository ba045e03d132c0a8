package telmevio;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Retangulo extends FormaGeometrica {
    public Retangulo(int x, int y, int largura, int altura, Color c){ //construtor
        super(x,y,largura,altura,c);
    }
    public Retangulo(int x, int y, int largura, int altura,Color c,Color f){
        super(x,y,largura,altura,c,f);
    }

    @Override
    public void desenhar(Graphics2D g) { // desenha um retângulo
        // Once corDeFundo is set, the outline is no longer drawn, only the fill.
        if(corDeFundo == null){ // se cor de fundo está vazia
            g.setColor(corDaLinha); // definir cor da linha
            g.drawRect(x,y,largura,altura); // desenha retangulo com cor da linha
        }
        else{ // senão
            g.setColor(corDeFundo); // coloque corDeFundo
            // fillRect covers one pixel less than drawRect. With x=10 and largura=20, the outline
            // reaches x=30 and the fill stops at x=29.
            g.fillRect(x,y,largura,altura); // preencha retangulo com cor de fundo

        }

    }

    @Override
    public boolean interseccao(int posx, int posy) { // com ouvinte do Mouse, verificar se a posição do MOUSE existe um retângulo ou não.

        // contains includes the left and top edges but not the right and bottom. For (10,10,20,5),
        // (29,14) hits and (30,10) misses. A zero width or height never matches.
        Rectangle2D aux = new Rectangle2D.Double(x,y,largura,altura); // pego o retângulo aux na int x,y,largura e altura da Rectangle2D
        if(aux.contains(posx,posy)){// se dentro do retângulo aux contém a int posx,posy do Mouse return verdadeiro(true)

            return true; // então achei a seleção da forma
        }
        else {

            return false; // não achei a selecao da forma
        }

    }
}
