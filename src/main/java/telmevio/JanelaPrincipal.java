package telmevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Janela principal: a Area de desenho no centro e, abaixo, os botões e as coordenadas do mouse.
 */
public class JanelaPrincipal extends JFrame {
    FormaGeometrica f; // forma atual, null até uma forma ser escolhida
    int operacao = 1; // 1 desenha, 2 preenche, 3 apaga
    Color corLinha = Color.BLACK; // cor da linha das próximas formas
    Color corFundo = Color.YELLOW; // cor usada ao preencher
    JLabel rotuloX = new JLabel("0"); // coord. x do mouse
    JLabel rotuloY = new JLabel("0"); // coord. y do mouse
    Area area;
    private JPanel controles = new JPanel(new GridLayout(2, 0)); // botões

    public JanelaPrincipal(){ // construtor da janela
        super("Telmevio");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // fechar a janela encerra o programa
        area = new Area(this);
        add(area, BorderLayout.CENTER);
        JPanel coordenadas = new JPanel(); // coordenadas do mouse
        JPanel abaixo = new JPanel(new BorderLayout());
        abaixo.add(controles, BorderLayout.CENTER);
        abaixo.add(coordenadas, BorderLayout.SOUTH);
        add(abaixo, BorderLayout.SOUTH);

        botao("Retângulo", e -> { operacao = 1; f = new Retangulo(-1,-1,0,0,corLinha); });
        botao("Elipse", e -> { operacao = 1; f = new Elipse(-1,-1,0,0,corLinha); });
        botao("Linha", e -> { operacao = 1; f = new Linha(-1,-1,-1,-1,corLinha); });
        botao("Retângulo arredondado", e -> { operacao = 1; f = new RetanguloArredondado(-1,-1,0,0,corLinha); });
        botao("Cor da linha", e -> {
            Color c = JColorChooser.showDialog(this, "Cor da linha", corLinha);
            if (c != null) corLinha = c; // cancelar mantém a cor atual
        });
        botao("Cor de fundo", e -> {
            Color c = JColorChooser.showDialog(this, "Cor de fundo", corFundo);
            if (c != null) corFundo = c;
        });
        botao("Preencher", e -> operacao = 2);
        botao("Ponteiro (apagar)", e -> operacao = 3);
        botao("Limpar", e -> area.limparImagem());
        coordenadas.add(new JLabel("x:"));
        coordenadas.add(rotuloX);
        coordenadas.add(new JLabel("y:"));
        coordenadas.add(rotuloY);
        setSize(1100, 650);
    }

    private void botao(String texto, ActionListener acao){ // cria um botão abaixo da área de desenho
        JButton b = new JButton(texto);
        b.addActionListener(acao);
        controles.add(b);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new JanelaPrincipal().setVisible(true));
    }
}
