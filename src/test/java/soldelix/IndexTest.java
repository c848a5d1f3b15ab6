/*
 * GUI tests that need a real display. They open an Index window and find its components through
 * the content pane. One test checks the instructions shown at start; the other runs the
 * start-and-stop cycle of pointer movement twice, using a Robot for key presses and sampling the
 * pointer over one-second spans. Each test disposes its window at the end.
 */
package soldelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class IndexTest {
    @Test
    public void elInicioMuestraLasInstruccionesDeSoloLectura() throws Exception {
        Index.main(new String[0]);
        // Waiting on an empty task makes sure work that main queued, such as showing the window,
        // has run before frames are searched.
        EventQueue.invokeAndWait(() -> { });
        // Frame.getFrames can hold frames left by other tests, so only a showing Index is taken,
        // and orElseThrow fails the test if there is none.
        Index ventana = (Index) Arrays.stream(Frame.getFrames())
            .filter(marco -> marco instanceof Index && marco.isShowing()).findFirst().orElseThrow();
        JTextArea txtArea = buscar(ventana, JTextArea.class);
        assertTrue(ventana.isUndecorated());
        assertFalse(txtArea.isEditable());
        assertTrue(txtArea.getText().contains("tecla Espacio"));
        EventQueue.invokeAndWait(ventana::dispose);
    }

    @Test
    public void iniciarMueveElCursorHastaPulsarEspacio() throws Exception {
        Index[] ventana = new Index[1];
        EventQueue.invokeAndWait(() -> ventana[0] = new Index());
        Robot robot = new Robot();
        // Twice: a second press of "Iniciar" must work like the first.
        for (int vuelta = 0; vuelta < 2; vuelta++) {
            EventQueue.invokeAndWait(() -> buscar(ventana[0], JButton.class).doClick());
            assertTrue(seMueve());
            // While the pointer moves, the window is expected to be minimized.
            assertEquals(Frame.ICONIFIED, ventana[0].getState());
            // A key other than Space must leave the movement running.
            pulsar(robot, KeyEvent.VK_A);
            assertTrue(seMueve());
            pulsar(robot, KeyEvent.VK_SPACE);
            // Waits well past the mover's 300 ms pause so its loop has exited before the pointer
            // is sampled.
            Thread.sleep(1000);
            assertFalse(seMueve());
            assertEquals(Frame.NORMAL, ventana[0].getState());
        }
        EventQueue.invokeAndWait(ventana[0]::dispose);
    }

    private static void pulsar(Robot robot, int tecla) {
        robot.keyPress(tecla);
        robot.keyRelease(tecla);
    }

    /**
     * Returns true when the pointer position changed over one second, a span that covers about
     * three moves at the 300 ms step.
     */
    private static boolean seMueve() throws InterruptedException {
        Point antes = MouseInfo.getPointerInfo().getLocation();
        Thread.sleep(1000);
        return !antes.equals(MouseInfo.getPointerInfo().getLocation());
    }

    /**
     * Checks only direct children of the content pane, unwrapping a scroll pane to its view, and
     * returns the first match or null.
     */
    private static <T> T buscar(Index ventana, Class<T> tipo) {
        for (Component hijo : ventana.getContentPane().getComponents()) {
            if (hijo instanceof JScrollPane) {
                hijo = ((JScrollPane) hijo).getViewport().getView();
            }
            if (tipo.isInstance(hijo)) {
                return tipo.cast(hijo);
            }
        }
        return null;
    }
}
