package tank;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts TankMidlet in MicroEmulator's Headless phone, as the phone's runtime does, presses its
 * keys through the phone's display and reads the game's state for the tests.
 */
final class Phone {

    static TankMidlet midlet;
    static TankCanvas canvas;
    /** Taken at the start: a key that ends the MIDlet leaves the phone without one. */
    private static Display phoneDisplay;
    private static DisplayAccess displayAccess;

    private Phone() {
    }

    /** Starts the MIDlet and waits until the loader has built the four screens. */
    static TankCanvas start() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "tank.TankMidlet"});
        midlet = (TankMidlet) MIDletBridge.getCurrentMIDlet();
        canvas = (TankCanvas) get(midlet, "canvas");
        phoneDisplay = Display.getDisplay(midlet);
        displayAccess = MIDletBridge.getMIDletAccess().getDisplayAccess();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return (Boolean) get(canvas, "loaded");
            }
        });
        return canvas;
    }

    /**
     * Starts the MIDlet, then stops the canvas's render loop so that a test draws each frame
     * itself, and returns a Graphics of a 176x228 off-screen image to draw them with.
     */
    static Graphics startFrameByFrame() throws Exception {
        start();
        canvas.stop();
        frames(3);
        return Image.createImage(176, 228).getGraphics();
    }

    /** The key code of a game action: Canvas.UP, DOWN, LEFT, RIGHT or FIRE. */
    static int key(int gameAction) {
        return canvas.getKeyCode(gameAction);
    }

    /** Presses and releases a key, then waits until the phone has handed both to the canvas. */
    static void press(int keyCode) throws InterruptedException {
        displayAccess.keyPressed(keyCode);
        displayAccess.keyReleased(keyCode);
        settle();
    }

    /** Waits for the phone's event thread, which delivers key events in the order they came. */
    private static void settle() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        phoneDisplay.callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
    }

    static void pressAction(int gameAction) throws InterruptedException {
        press(key(gameAction));
    }

    static void hold(int gameAction) throws InterruptedException {
        displayAccess.keyPressed(key(gameAction));
        settle();
    }

    static void release(int gameAction) throws InterruptedException {
        displayAccess.keyReleased(key(gameAction));
        settle();
    }

    /** Lets the render loop run about n frames of 50 ms. */
    static void frames(int n) throws InterruptedException {
        Thread.sleep(n * 55L);
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Waits until the canvas shows the given state (TankCanvas.START_SCREEN and the like). */
    static void waitForState(final int state) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return ((Integer) get(canvas, "state")).intValue() == state;
            }
        });
    }

    /** Reads a field of owner, or a static field where owner is a Class. */
    static Object get(Object owner, String name) throws Exception {
        if (owner instanceof Class)
            return field((Class) owner, name).get(null);
        return field(owner.getClass(), name).get(owner);
    }

    /** Writes a field of owner, or a static field where owner is a Class. */
    static void set(Object owner, String name, Object value) throws Exception {
        if (owner instanceof Class)
            field((Class) owner, name).set(null, value);
        else
            field(owner.getClass(), name).set(owner, value);
    }

    private static Field field(Class type, String name) throws NoSuchFieldException {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static final int LEFT_SOFT_KEY = -6;
    static final int RIGHT_SOFT_KEY = -7;
    static final int UP = Canvas.UP;
    static final int DOWN = Canvas.DOWN;
    static final int LEFT = Canvas.LEFT;
    static final int RIGHT = Canvas.RIGHT;
    static final int FIRE = Canvas.FIRE;
}
