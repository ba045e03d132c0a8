/*
 * Unit tests for how each shape decides whether a point hits it and how it paints itself. Hit
 * tests build a shape with a fixed box and probe points just inside and just outside its edges.
 * Drawing tests paint the shape into a fresh white image and read back single pixel colours.
 */
package telmevio;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * As regras escritas nos comentários das formas: onde cada uma é atingida e como é desenhada.
 */
public class FormasTest {

    @Test
    public void retanguloIncluiSoAsBordasEsquerdaESuperior() {
        // The box spans x 10 to 29 and y 10 to 14, so x 30 and y 15 are expected to miss: the
        // right and bottom edges are excluded.
        Retangulo r = new Retangulo(10, 10, 20, 5, Color.BLACK);
        assertTrue(r.interseccao(10, 10));
        assertTrue(r.interseccao(29, 14));
        assertFalse(r.interseccao(30, 10));
        assertFalse(r.interseccao(29, 15));
    }

    @Test
    public void retanguloArredondadoNaoIncluiOCanto() {
        // In a 40 by 40 box, the point (1,1) near the corner is expected to miss, while (20,1) at
        // mid top is expected to hit.
        RetanguloArredondado r = new RetanguloArredondado(0, 0, 40, 40, Color.BLACK);
        assertFalse(r.interseccao(1, 1));
        assertTrue(r.interseccao(20, 1));
    }

    @Test
    public void elipseIncluiOInteriorMasNaoOsCantosDaCaixa() {
        Elipse e = new Elipse(0, 0, 40, 20, Color.BLACK);
        assertTrue(e.interseccao(20, 10));
        assertFalse(e.interseccao(1, 1));
    }

    @Test
    public void linhaAtingidaAteDoisPixelsDoSegmento() {
        // The segment runs from (0,0) to (10,5). The point (3,4) lies about 2.24 from it, so it
        // misses. The point (13,5) lies only about 1.34 from the extended line, so it must miss
        // because it is past the end point.
        Linha l = new Linha(0, 0, 10, 5, Color.BLACK);
        assertTrue(l.interseccao(2, 1));
        assertTrue(l.interseccao(3, 1));
        assertFalse(l.interseccao(3, 4));
        assertFalse(l.interseccao(13, 5)); // além do ponto final
    }

    @Test
    public void formaDeTamanhoZeroNuncaEAtingida() {
        assertFalse(new Retangulo(5, 5, 0, 0, Color.BLACK).interseccao(5, 5));
        assertFalse(new Elipse(5, 5, 0, 0, Color.BLACK).interseccao(5, 5));
        assertFalse(new RetanguloArredondado(5, 5, 0, 0, Color.BLACK).interseccao(5, 5));
    }

    /**
     * A white background means any pixel that is not white was painted by the shape.
     */
    private static BufferedImage desenhar(FormaGeometrica f) {
        BufferedImage img = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 50, 50);
        f.desenhar(g);
        return img;
    }

    @Test
    public void formaPreenchidaPerdeOContornoMasLinhaNunca() {
        Retangulo r = new Retangulo(10, 10, 20, 5, Color.BLACK);
        // x 30 is the right border (x + largura), so an unfilled rectangle paints its outline
        // there.
        assertEquals(Color.BLACK.getRGB(), desenhar(r).getRGB(30, 12));
        r.setCorDeFundo(Color.GREEN);
        assertEquals(Color.GREEN.getRGB(), desenhar(r).getRGB(29, 12));
        assertEquals(Color.WHITE.getRGB(), desenhar(r).getRGB(30, 12));

        Elipse e = new Elipse(0, 0, 40, 20, Color.BLACK, Color.GREEN);
        assertEquals(Color.GREEN.getRGB(), desenhar(e).getRGB(20, 10));

        // A line stays in its line colour even after it is given a fill colour.
        Linha l = new Linha(0, 0, 40, 0, Color.BLACK);
        l.setCorDeFundo(Color.GREEN);
        assertEquals(Color.BLACK.getRGB(), desenhar(l).getRGB(20, 0));
    }
}
