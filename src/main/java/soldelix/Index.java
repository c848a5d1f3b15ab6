package soldelix;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

public class Index extends JFrame {
    public Index() {
        // Must run before initComponents, because pack() makes the frame displayable and
        // setUndecorated then throws IllegalComponentStateException.
        setUndecorated(true);
        initComponents();
        txtArea.setEditable(false);
        // Runs after pack() so centering on screen uses the frame's final size.
        setLocationRelativeTo(null);
        // Closing the window ends the whole JVM.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(Index::new);
    }

    private void btnIniciarActionPerformed(ActionEvent e) {
        // Every press builds a new listener and hands it this frame.
        GlobalKeyListener gkl = new GlobalKeyListener(this);
        gkl.iniciarEscuchaGlobal();
        // The window is minimized only after listening has been started.
        setState(Frame.ICONIFIED);
    }

    private void btnIniciarMouseClicked(MouseEvent e) {
    }

    private void initComponents() {
        btnIniciar = new JButton();
        jScrollPane1 = new JScrollPane();
        txtArea = new JTextArea();

        //======== this ========
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        //---- btnIniciar ----
        btnIniciar.setText("Iniciar");
        btnIniciar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                btnIniciarMouseClicked(e);
            }
        });
        btnIniciar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnIniciarActionPerformed(e);
            }
        });

        //======== jScrollPane1 ========
        {

            //---- txtArea ----
            txtArea.setColumns(20);
            txtArea.setRows(5);
            txtArea.setText("1.  Para parar el movimiento del cursor, solo tienes que presionar la tecla Espacio.\n\n2. Si por alguna razón no logras detener el movimiento con la tecla espacio, \n    prueba presionando Ctrl + Alt + Supr, luego busca el proceso llamado \"java\"\n    y finalízalo para cerrar el programa.\n\nNota: No nos hacemos responsables del uso que se le dé a esta aplicación \nni de cualquier inconveniente que pueda causar.\n\n\nDescargar en: www.ejemplo.example/descargas");
            jScrollPane1.setViewportView(txtArea);
        }

        GroupLayout contentPaneLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(contentPaneLayout);
        // Scroll pane and button share one stretched column: 838 px preferred width for the text,
        // the button matching whatever width the column gets.
        contentPaneLayout.setHorizontalGroup(
            contentPaneLayout.createParallelGroup()
                .addGroup(GroupLayout.Alignment.TRAILING, contentPaneLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(contentPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 838, Short.MAX_VALUE)
                        .addComponent(btnIniciar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Only the scroll pane grows vertically from its preferred 248 px; the button stays fixed
        // at 43 px.
        contentPaneLayout.setVerticalGroup(
            contentPaneLayout.createParallelGroup()
                .addGroup(GroupLayout.Alignment.TRAILING, contentPaneLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(btnIniciar, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // Sizes the frame from the preferred sizes set in the layout above.
        pack();
    }

    private JButton btnIniciar;
    private JScrollPane jScrollPane1;
    private JTextArea txtArea;
}
