/*
 * Drives a real JanelaPrincipal without showing it. Buttons are found by their text and clicked,
 * mouse events are sent straight to its Area, and painting goes into an offscreen image. Results
 * are read from package-visible fields such as formasDesenhadas, corDeFundo and the coordinate
 * labels. A shape button has to be clicked before a drag so that the window has a current shape to
 * store.
 */
package telmevio;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Os trabalhos do programa, pela janela e pelos seus botões, com o mouse simulado sobre a Area.
 */
public class JanelaPrincipalTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test starts with a new window
     * and an empty shape list.
     */
    private final JanelaPrincipal janela = new JanelaPrincipal();
    private final Area area = janela.area;

    private void clicar(String texto) { // aperta o botão da janela com esse texto
        // Fails with the button's text instead of silently clicking nothing.
        assertTrue("sem botão " + texto, clicar(janela.getContentPane(), texto));
    }

    /**
     * Depth-first search through nested panels. It returns on the first match, so at most one
     * button is clicked.
     */
    private static boolean clicar(Container c, String texto) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof AbstractButton && texto.equals(((AbstractButton) filho).getText())) {
                ((AbstractButton) filho).doClick();
                return true;
            }
            if (filho instanceof Container && clicar((Container) filho, texto)) return true;
        }
        return false;
    }

    private void mouse(int id, int x, int y) {
        // Only drag events carry the button-1-down mask, as they would from a real mouse.
        int mascara = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
        // dispatchEvent delivers the event right away on this thread, so its effects can be
        // asserted on the next line.
        area.dispatchEvent(new MouseEvent(area, id, System.currentTimeMillis(), mascara, x, y, 1, false, MouseEvent.BUTTON1));
    }

    private void arrastar(int x1, int y1, int x2, int y2) { // pressiona, arrasta, o timer redesenha, solta
        mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
        mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
        // Painting before the release lets the in-progress shape be drawn, as it would be on
        // screen.
        pintar();
        mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
    }

    private BufferedImage pintar() { // o que o repaint do timer desenharia
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // The area is never laid out in a shown window, so it is given a size matching the image
        // before painting.
        area.setSize(300, 300);
        area.paint(img.createGraphics());
        return img;
    }

    private static void assertCaixa(FormaGeometrica f, int x, int y, int largura, int altura) {
        assertEquals(x, f.x);
        assertEquals(y, f.y);
        assertEquals(largura, f.largura);
        assertEquals(altura, f.altura);
    }

    @Test
    public void mainAbreAJanelaComAreaERotulos() throws Exception {
        JanelaPrincipal.main(new String[0]);
        // The empty task waits until the invokeLater queued by main has run, so the window exists
        // by then.
        SwingUtilities.invokeAndWait(() -> { });
        JanelaPrincipal aberta = null;
        // main returns no reference to its window, so it is found among all frames. isShowing
        // skips the test's own window, which is never made visible.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JanelaPrincipal && f.isShowing()) aberta = (JanelaPrincipal) f;
        }
        try {
            assertNotNull(aberta);
            assertTrue(aberta.area.isShowing());
            assertTrue(aberta.rotuloX.isShowing());
            assertTrue(aberta.rotuloY.isShowing());
            assertEquals(JFrame.EXIT_ON_CLOSE, aberta.getDefaultCloseOperation());
        } finally {
            // Disposed in finally so that a failed assertion does not leave a visible frame
            // behind.
            if (aberta != null) aberta.dispose();
        }
    }

    @Test
    public void desenhaCadaFormaUmaAposAOutra() {
        String[] botoes = {"Retângulo", "Elipse", "Linha", "Retângulo arredondado"};
        Class<?>[] tipos = {Retangulo.class, Elipse.class, Linha.class, RetanguloArredondado.class};
        for (int i = 0; i < botoes.length; i++) {
            clicar(botoes[i]);
            // Drag i starts at y 20 + i and ends at y 50, so the height is 30 - i. For example, i
            // = 1 gives a box (10,21,50,29).
            arrastar(10, 20 + i, 60, 50);
            FormaGeometrica f = area.formasDesenhadas.get(i);
            assertEquals(tipos[i], f.getClass());
            // Linha keeps its end point (60,50) in largura and altura instead of a size.
            if (f instanceof Linha) assertCaixa(f, 10, 22, 60, 50); // ponto final
            else assertCaixa(f, 10, 20 + i, 50, 30 - i);
        }
        assertEquals(4, area.formasDesenhadas.size());
        clicar("Preencher"); // sem prévia, só as formas guardadas
        // (35,50) lies on the shared bottom edge y = 50, so the pixel comes from the stored
        // shapes.
        assertNotEquals(Color.WHITE.getRGB(), pintar().getRGB(35, 50));
    }

    @Test
    public void arrastoParaCimaEEsquerdaNormalizaACaixa() {
        clicar("Retângulo");
        mouse(MouseEvent.MOUSE_PRESSED, 50, 80);
        mouse(MouseEvent.MOUSE_DRAGGED, 20, 30);
        // (35,30) lies on the top edge of the box once it is normalized.
        assertNotEquals(Color.WHITE.getRGB(), pintar().getRGB(35, 30)); // a prévia segue o arrasto
        mouse(MouseEvent.MOUSE_RELEASED, 20, 30);
        // Press at (50,80) and drag to (20,30) give x = 20, y = 30, width 50 - 20 = 30 and height
        // 80 - 30 = 50.
        assertCaixa(area.formasDesenhadas.get(0), 20, 30, 30, 50);
    }

    @Test
    public void corDaLinhaValeParaAsProximasFormas() {
        clicar("Elipse");
        arrastar(10, 10, 50, 50);
        // Setting the field directly skips the colour dialog.
        janela.corLinha = Color.RED;
        arrastar(60, 60, 90, 90);
        assertEquals(Color.BLACK, area.formasDesenhadas.get(0).corDaLinha);
        assertEquals(Color.RED, area.formasDesenhadas.get(1).corDaLinha);
    }

    @Test
    public void preencherColoreSoAFormaDeCima() {
        clicar("Retângulo");
        arrastar(10, 10, 60, 60);
        arrastar(30, 30, 80, 80);
        janela.corFundo = Color.GREEN;
        clicar("Preencher");
        mouse(MouseEvent.MOUSE_PRESSED, 200, 200); // canvas vazio
        assertNull(area.formasDesenhadas.get(0).corDeFundo);
        assertNull(area.formasDesenhadas.get(1).corDeFundo);
        // (40,40) is inside both boxes (10..59 and 30..79). Only the later one, drawn on top, is
        // expected to get the fill.
        mouse(MouseEvent.MOUSE_PRESSED, 40, 40);
        assertNull(area.formasDesenhadas.get(0).corDeFundo);
        assertEquals(Color.GREEN, area.formasDesenhadas.get(1).corDeFundo);
        assertEquals(2, area.formasDesenhadas.size()); // preencher não desenha
    }

    @Test
    public void apagarRemoveSoAFormaDeCima() {
        clicar("Retângulo");
        arrastar(10, 10, 60, 60);
        arrastar(30, 30, 80, 80);
        FormaGeometrica primeira = area.formasDesenhadas.get(0);
        clicar("Ponteiro (apagar)");
        // Erasing reacts to clicks, whereas filling reacts to presses.
        mouse(MouseEvent.MOUSE_CLICKED, 200, 200); // canvas vazio
        assertEquals(2, area.formasDesenhadas.size());
        mouse(MouseEvent.MOUSE_CLICKED, 40, 40);
        assertEquals(1, area.formasDesenhadas.size());
        assertSame(primeira, area.formasDesenhadas.get(0));
        clicar("Linha");
        arrastar(100, 100, 213, 137);
        clicar("Ponteiro (apagar)");
        // At x 150, the segment from (100,100) to (213,137) is at y ≈ 116.37, so the point misses
        // by about 0.35. The line is erased and the count drops back to 1.
        mouse(MouseEvent.MOUSE_CLICKED, 150, 116); // sobre a linha desenhada, fora do segmento exato
        assertEquals(1, area.formasDesenhadas.size());
    }

    @Test
    public void limparRemoveTodasAsFormas() {
        clicar("Linha");
        arrastar(10, 10, 60, 60);
        arrastar(30, 30, 80, 80);
        clicar("Limpar");
        assertTrue(area.formasDesenhadas.isEmpty());
        // (40,40) lies on both lines, so a white pixel there shows nothing is painted after
        // clearing.
        assertEquals(Color.WHITE.getRGB(), pintar().getRGB(40, 40));
    }

    @Test
    public void coordenadasDoMouseNosRotulos() {
        mouse(MouseEvent.MOUSE_MOVED, 33, 44);
        assertEquals("33", janela.rotuloX.getText());
        assertEquals("44", janela.rotuloY.getText());
        // Drags update the labels as well as plain moves.
        mouse(MouseEvent.MOUSE_DRAGGED, 55, 66);
        assertEquals("55", janela.rotuloX.getText());
        assertEquals("66", janela.rotuloY.getText());
    }

    @Test
    public void retornaFormasNaOrdemDoDesenho() {
        clicar("Retângulo");
        arrastar(10, 10, 60, 60);
        clicar("Elipse");
        arrastar(30, 30, 80, 80);
        assertArrayEquals(area.formasDesenhadas.toArray(), area.retornaFormas());
        assertTrue(area.retornaFormas()[1] instanceof Elipse);
    }

    @Test
    public void semFormaEscolhidaNadaEGuardado() {
        // No shape button is clicked first, so there is no current shape to store.
        arrastar(10, 10, 60, 60);
        assertTrue(area.formasDesenhadas.isEmpty());
    }
}
