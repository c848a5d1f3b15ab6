/*
 * Moves the mouse pointer to random screen positions every 300 ms on a separate thread until a
 * global Space press stops it and returns the given window to its normal state.
 * iniciarEscuchaGlobal registers the native hook if needed, adds this listener, sets the shared
 * flag and starts the mover thread. nativeKeyPressed clears that flag, which the mover loop reads
 * before each move, and then removes itself as a listener.
 */
package soldelix;

import java.awt.AWTException;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Toolkit;
import java.util.Random;

import javax.swing.JFrame;

import com.github.kwhat.jnativehook.GlobalScreen;
import com.github.kwhat.jnativehook.NativeHookException;
import com.github.kwhat.jnativehook.keyboard.NativeKeyEvent;
import com.github.kwhat.jnativehook.keyboard.NativeKeyListener;

public class GlobalKeyListener implements NativeKeyListener {
    private final JFrame ventana;
    /**
     * Written by the native hook thread and read by the mover thread; volatile makes the cleared
     * value visible so the loop ends.
     */
    private volatile boolean moviendo;

    public GlobalKeyListener(JFrame ventana) {
        this.ventana = ventana;
    }

    public void iniciarEscuchaGlobal() {
        try {
            // JNativeHook 2.2.2 shuts its event dispatcher down when the hook is registered a
            // second time, so a later press of "Iniciar" keeps the hook that is already there.
            if (!GlobalScreen.isNativeHookRegistered()) {
                GlobalScreen.registerNativeHook();
            }
        } catch (NativeHookException e) {
            // Without the hook Space could not stop the pointer, so it is not started.
            System.err.println("No se pudo registrar la escucha global del teclado: " + e.getMessage());
            return;
        }
        GlobalScreen.addNativeKeyListener(this);
        // Set before the thread starts because the loop checks the flag first and would end at
        // once if it were still false.
        moviendo = true;
        new Thread(this::moverCursor).start();
    }

    private void moverCursor() {
        try {
            Robot robot = new Robot();
            Random azar = new Random();
            Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
            while (moviendo) {
                // nextInt(width) yields 0 to width-1, so on a 1920x1080 screen x falls in 0-1919
                // and y in 0-1079.
                robot.mouseMove(azar.nextInt(pantalla.width), azar.nextInt(pantalla.height));
                Thread.sleep(300);
            }
        } catch (AWTException | InterruptedException e) {
            System.err.println("Se detuvo el movimiento del cursor: " + e.getMessage());
        }
    }

    @Override
    public void nativeKeyPressed(NativeKeyEvent e) {
        if (e.getKeyCode() == NativeKeyEvent.VC_SPACE) {
            moviendo = false;
            // The hook itself stays registered, so the next start only has to add the listener
            // again.
            GlobalScreen.removeNativeKeyListener(this);
            // Native callbacks run off the Swing event thread, so the state change is queued onto
            // it.
            EventQueue.invokeLater(() -> ventana.setState(Frame.NORMAL));
        }
    }
}
