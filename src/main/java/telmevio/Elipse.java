package telmevio;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse inside the box x, y, largura, altura. Once corDeFundo is set, it is drawn filled with
 * no outline.
 */
public class Elipse extends FormaGeometrica { //herda as características de forma geometrica e aplica abaixo
    public Elipse(int x, int y, int largura, int altura, Color c){ //construtor
        super(x,y,largura,altura,c);
    }
    public Elipse(int x, int y, int largura, int altura,Color c,Color f){
        super(x,y,largura,altura,c,f);
    }

    @Override
    public void desenhar(Graphics2D g) { // desenha uma elipse
        if(corDeFundo == null){
            g.setColor(corDaLinha);
            g.drawOval(x,y,largura,altura);
        }
        else{
            g.setColor(Color.RED);
            g.setPaint(corDeFundo);
            g.fillOval(x,y,largura,altura);
        }

    }

    @Override
    public boolean interseccao(int posx, int posy) {// com ouvinte do Mouse, verificar se a posição do MOUSE existe uma elipse ou não.
        // The hit test covers the whole interior, so a click inside an outline-only ellipse still
        // selects it. A zero-size ellipse never matches.
        Ellipse2D aux = new Ellipse2D.Double(x,y,largura,altura); // pego a elipse aux na int x,y,largura e altura da Ellipse2D
        if(aux.contains(posx,posy)){ // se dentro da elipse aux contém a int posx,posy do Mouse return verdadeiro(true)
            return true; // então achei a seleção da forma
        }
        else { // else false
            return false; // não achei a selecao da forma
        }
    }
}
