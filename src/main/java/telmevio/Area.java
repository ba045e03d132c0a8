package telmevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel that draws the stored shapes plus a live preview of pai.f. pai.operacao selects the mode:
 * 1 draws, 2 fills on press, 3 erases on click. The drag handlers only update coordinates and
 * never call repaint, so the preview depends on the timer.
 */
public class Area extends JPanel implements ActionListener {
    private Timer timer;
    private int origemx;
    private int origemy;
    private int destinox;
    private int destinoy;
    private JanelaPrincipal pai;
    public ArrayList<FormaGeometrica> formasDesenhadas;  // lista com as formas geométricas

    public Area (JanelaPrincipal jp){ // construtor Area
        pai = jp;
        formasDesenhadas = new ArrayList<>();
        addMouseListener(new TratarEventosBotaoMouse());
        addMouseMotionListener(new TratarEventosMovimentoMouse());
        setFocusable(true);
        setBackground(Color.WHITE);
        setDoubleBuffered(true);
        // 100 ms between repaints when idle. Press and click handlers drop this to 5 ms so the
        // preview follows the mouse. Only a release in drawing mode sets it back to 100.
        timer = new Timer(100, this);
        timer.start(); // inicia temporizador
        // A destinox of -1 means no drag since the last press. Until it changes, paint skips the
        // preview of box shapes.
        zerarCoordenadas();
    }

    @Override
    public void paint(Graphics g){  // metodo usado para redesenhar um componente
        super.paint(g);  // chama o método paint da classe pai
        Graphics2D g2d = (Graphics2D) g;  //  substitui Graphics2D Contexto de gráfico 2D
            /* e instala o método de desenho setRenderingHint(o método de desenho é a classe
            Rendering Hints.KEY_ANTIALIASING (o objeto de chave identificada pela qual um algoritmo
            de suavidação a ser usado. ; RenderingHints.VALUE_A LIASE_ON( o algoritmo de sua-vidação será
             usado, quanto aos aspectos que não são significativamente afetados pela suavidação. ) */
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        if(pai.f != null || formasDesenhadas.size() > 1){ // se f é diferente de null ou tiver mais de 1 item na lista
            desenharFormasAnteriores(g2d); // desenha formas anteriores
        }
        // se o tipo de operação é DESENHAR
        if(pai.operacao == 1){
            // For a Linha, setlargura and setAltura take the end point, not a size, so the raw
            // drag coordinates go in without reordering.
            if(pai.f instanceof Linha){ // se a forma é uma linha
                pai.f.setX(origemx); // x inicial
                pai.f.setY(origemy); // y inicial
                pai.f.setlargura(destinox); // x final
                pai.f.setAltura(destinoy); // y final
                pai.f.desenhar(g2d); // desenha a linha
            }
            else { // senão é um outro tipo de forma
                if (destinox != -1) {  // se o mouse já foi arrastado
                    //testa a posição x para redesenhar a forma(o sinal de menor ou maior igual tem a ver com a direção do mouse ao desenhar)
                    int x; // x e y aux
                    int la; // largura e altura aux
                    // Box shapes need a top-left corner and a positive size, because a negative
                    // width or height draws nothing. Example: press at (50,80) and drag to (20,30)
                    // gives x=20, y=30, la=30, al=50.
                    if (origemx < destinox) {
                        x = origemx;
                        la = destinox - origemx;
                    } else {
                        x = destinox;
                        la = origemx - destinox;
                    }
                    // testa a posição y para redesenhar a forma(o sinal de menor ou maior igual tem a ver com a direção do mouse ao desenhar)
                    int y;
                    int al;
                    if (origemy < destinoy) {
                        y = origemy;
                        al = destinoy - origemy;
                    } else {
                        y = destinoy;
                        al = origemy - destinoy;
                    }
                    // desenha shape
                    if (pai.f != null) {
                        pai.f.setX(x);
                        pai.f.setY(y);
                        pai.f.setAltura(al);
                        pai.f.setlargura(la);
                        pai.f.desenhar(g2d);
                    }
                }
            }

        }
    }
    /**
     * Afterwards box shapes show no preview until the next drag, and a Linha preview shrinks to
     * the point (-1,-1), just off the visible area.
     */
    public void zerarCoordenadas(){ // este método é chamado inicialmente ou quando a imagem é limpa
        origemx = -1;
        origemy =-1;
        destinox = -1;
        destinoy = -1;

    }
    @Override
    public void actionPerformed(ActionEvent e) { // redesenha o painel a cada disparo do temporizador
        repaint();
    }
    private void desenharFormasAnteriores(Graphics2D g2d){
        if(formasDesenhadas != null){  // se array de formas a serem desenhadas não está nula
            for(FormaGeometrica forma : formasDesenhadas) { // percorrendo a array
                forma.desenhar(g2d); // desenhe a forma que está sendo percorrida na array
            }
        }
    }
    /**
     * Coordinates are reset too, so an old preview is not drawn over the cleared panel.
     */
    public void limparImagem(){ // remove todos os objetos da lista formasDesenhadas
        formasDesenhadas.clear();
        zerarCoordenadas();
    }
    /**
     * The array is new, but its elements are the same objects as in the list, in drawing order.
     * Changing one changes what the panel draws.
     */
    public FormaGeometrica[] retornaFormas(){
        int n = formasDesenhadas.size(); // n = tamanho da lista
        FormaGeometrica[] forma = new FormaGeometrica[n]; // cria um vetor de FormaGeometrica do tamanho de n
        int k = 0;
        for (FormaGeometrica formaAux : formasDesenhadas){
            forma[k] = formaAux;
            k++;
        }
        return forma;
    }
    // pedindo ao usuário para clicar sobre uma figura que será excluída
    public void apagarImagem(int posx, int posy){
        // The loop walks from the end so that the shape drawn last, which lies on top, is the one
        // erased when shapes overlap. Working on the retornaFormas copy keeps remove() away from the list
        // being iterated. At most one shape goes per click.
        FormaGeometrica[] forma = retornaFormas(); // cria array forma com os elementos da formasDesenhadas

        // para apagar o objeto com o clique do mouse
        for (int i = forma.length-1; i >= 0 ; i-- ){
            if (forma[i].interseccao(posx,posy)){ // encontre a posx, posy da forma
                formasDesenhadas.remove(forma[i]); // remova a forma selecionada
                break;
            }
        }
    }
    // Pedindo ao usuário para clicar sobre uma figura que será preenchida pela cor de fundo.
    public void redesenharColorindo(int posx, int posy){
        // Same top-first search as apagarImagem. Only the topmost shape under the point gets
        // pai.corFundo, and a click on empty canvas changes nothing.
        FormaGeometrica[] forma = retornaFormas(); // criar array forma com os elementos da formasDesenhdas
        // para pintar/colorir a forma com o clique do mouse
        for(int i = forma.length - 1; i>= 0; i--){
            if(forma[i].interseccao(posx,posy)){ // encontre as coordenadas da forma
                forma[i].setCorDeFundo(pai.corFundo); // setar a cor na forma
                break;
            }
        }
    }

//  ouvinte de eventos do mouse
    private class TratarEventosBotaoMouse extends MouseAdapter { // adaptador do MouseAdapter para tratar eventos do mouse

        @Override
        public void mouseClicked(MouseEvent e) {// controla as ações com um click

           if(pai.operacao == 3){ // se o botão selecionado na janelaPrincipal é o de ponteiro
               timer.setDelay(5); // definir o intervalo do repaint() para 5
               apagarImagem(e.getX(), e.getY()); // apagar imagem

           }
        }
        @Override
        public void mousePressed(MouseEvent e) { // ouvinte de eventos do mouse pressionado
            // se a operação é desenhar e f! = null
            if (pai.operacao == 1 && pai.f != null) { // o botão pressionado é o de desenho
                // A line starts as a zero-length segment at the press point, so before the first
                // drag its preview is a single dot.
                if (pai.f instanceof Linha) { // se a forma é uma linha
                    origemx = e.getX(); // setar coord. x,y na origem
                    origemy = e.getY();
                    destinox = e.getX(); // setar coord. x,y no destino
                    destinoy = e.getY();

                    // definir x, y, x final e y final, respectivamente
                    pai.f.setX(origemx);
                    pai.f.setY(origemy);
                    pai.f.setlargura(origemx);
                    pai.f.setAltura(origemy);

                } else {
                    // Clearing destino hides the preview until this drag moves.
                    destinox = -1; // destino inicial
                    destinoy = -1;
                    origemx = e.getX(); // origem inicial
                    origemy = e.getY();
                    pai.f.setX(origemx);
                    pai.f.setY(origemy);

                }
                timer.setDelay(5); // definir o delay do repaint() para 5
            }
            //se tipo de operação é preencher
            else if (pai.operacao == 2){
                timer.setDelay(5); // setar delay para 5
                redesenharColorindo(e.getX(), e.getY());
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            // se a forma é !null e o modo de desenho é marcado
            if (pai.f != null && pai.operacao == 1){
                // Back to the idle repaint rate now that the drag is over.
                timer.setDelay(100); // definir como inatividade
                destinox = e.getX(); // setar destinox, y para onde o mouse foi solto
                destinoy = e.getY();

                if (pai.f instanceof Linha) { // se f é uma linha
                    // setar largura e altura
                    pai.f.setlargura(destinox);
                    pai.f.setAltura(destinoy);
                    // setar cor da linha
                    pai.f.corDaLinha = pai.corLinha;

                } else { // testar a posição para redesenhar a forma

                    // Same normalization as in paint. x and y are not set here, so they keep the
                    // values given by the press or the last repaint.
                    int x, la, y, al;
                    if (origemx < destinox) {
                        x = origemx;
                        la = destinox - origemx;
                    } else {
                        x = destinox;
                        la = origemx - destinox;
                    }
                    if (origemy < destinoy) {
                        y = origemy;
                        al = destinoy - origemy;
                    } else {
                        y = destinoy;
                        al = origemy - destinoy;
                    }
                    //set cor da linha e shape
                    if (pai.f != null) {
                        pai.f.corDaLinha = pai.corLinha;
                        pai.f.setAltura(al);
                        pai.f.setlargura(la);
                    }
                }
                // Acrescentar a forma até a lista
                formasDesenhadas.add(pai.f);

                    /*
                      criar uma nova instância da mesma shape, com as coordenadas iniciais
                      e a cor da linha atual, e atualizar na janela principal
                    */
                if(pai.f instanceof Retangulo)
                    pai.f = new Retangulo(-1,-1,0,0,pai.corLinha);
                else if(pai.f instanceof Elipse)
                    pai.f = new Elipse(-1,-1,0,0,pai.corLinha);
                else if (pai.f instanceof Linha){
                    // The new line starts at the last press point.
                    pai.f = new Linha(origemx,origemy,origemx,origemy,pai.corLinha);
                }else if(pai.f instanceof RetanguloArredondado){
                    pai.f = new RetanguloArredondado(-1,-1,0,0,pai.corLinha);
                }


            }
        }
    }
    private class TratarEventosMovimentoMouse extends MouseAdapter {

        @Override
        public void mouseMoved(MouseEvent e) {
            //pegar as coordenadas do movimento do mouse e colocar nas respectivas posições
            pai.rotuloX.setText(""+ e.getX()); // coord. x
            pai.rotuloY.setText(""+ e.getY());
        }

        @Override
        public void mouseDragged(MouseEvent e) {
            if (pai.operacao == 1) { // se o botão selecionado na janelaprincipal é o de desenho
                destinox = e.getX(); // coord. x
                destinoy = e.getY();
                if (pai.f != null) {
                    // The line colour is copied on every drag so that a colour picked mid-drag
                    // shows in the preview. It is copied again on release.
                    pai.f.corDaLinha = pai.corLinha; // definir a cor da linha selecionada
                }
                pai.rotuloX.setText(""+ e.getX());
                pai.rotuloY.setText(""+ e.getY());
            }
        }
    }
}
