package telmevio;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Base das formas: a caixa x, y, largura, altura, a cor da linha e a cor de fundo (null enquanto
 * a forma não é preenchida). A Linha guarda em largura e altura o seu ponto final.
 */
public abstract class FormaGeometrica {
    protected int x;
    protected int y;
    protected int largura;
    protected int altura;
    protected Color corDaLinha;
    protected Color corDeFundo;

    public FormaGeometrica(int x, int y, int largura, int altura, Color corDaLinha){ // construtor sem cor de fundo
        this.x = x;
        this.y = y;
        this.largura = largura;
        this.altura = altura;
        this.corDaLinha = corDaLinha;
    }
    public FormaGeometrica(int x, int y, int largura, int altura, Color corDaLinha, Color corDeFundo){
        this(x, y, largura, altura, corDaLinha);
        this.corDeFundo = corDeFundo;
    }

    public void setX(int x){
        this.x = x;
    }
    public void setY(int y){
        this.y = y;
    }
    public void setlargura(int largura){
        this.largura = largura;
    }
    public void setAltura(int altura){
        this.altura = altura;
    }
    public void setCorDeFundo(Color corDeFundo){
        this.corDeFundo = corDeFundo;
    }

    public abstract void desenhar(Graphics2D g); // desenha a forma no contexto gráfico

    public abstract boolean interseccao(int posx, int posy); // a posição do mouse está sobre a forma?
}
