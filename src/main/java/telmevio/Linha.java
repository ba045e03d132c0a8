package telmevio;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Here largura and altura hold the end point (x2, y2), not a size.
 */
public class Linha extends FormaGeometrica {
    public Linha(int x1, int y1, int x2, int y2,Color cor){ // construtor da Linha

        super(x1,y1,x2,y2,cor);
    }

    @Override
    public void desenhar(Graphics2D g) {
        g.setColor(corDaLinha);
        g.drawLine(x, y, largura, altura);


    }

    @Override
    public boolean interseccao(int posx, int posy) {// verificar se a posição está a até 2 pixels do segmento (ptSegDist da Classe Line2D)

        Line2D aux = new Line2D.Double(x,y,largura,altura); // Line2D.Double obtem os atributos da fórmula super das formas
        // A click counts up to 2 pixels from the segment, which covers every pixel the drawn line
        // paints. For a line (0,0)-(10,5), a click at (3,1) hits but (3,4) misses.
        if(aux.ptSegDist(posx,posy) <= 2){ // se a posição está perto da Line2D, devolva verdadeiro
            return  true;
        }
        else{
            return false;
        }
    }
}
