/*
 * Checks the title, its sound choice and the in-game menu on a phone started with Phone.start,
 * whose canvas advances during Phone.frames. The tests run in name order on one canvas: test2
 * leaves the title with fire, so test3 opens the menu from the game. The selected entry is checked
 * through the y position of the menuSprite marker.
 */
package tank;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.List;

import javax.sound.midi.MidiSystem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import unnamed.TiledSprite;

/** The start, the sound choice on the title and the in-game menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TitleTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    private static TiledSprite marker() throws Exception {
        return (TiledSprite) Phone.get(Phone.canvas, "menuSprite");
    }

    @Test
    public void test1StartLoadsTheScreensBehindTheTitle() throws Exception {
        TankCanvas canvas = Phone.canvas;
        assertTrue(((Boolean) Phone.get(canvas, "titleShowing")).booleanValue());
        assertTrue("each loaded image grows the line", ((Integer) Phone.get(canvas, "progress")).intValue() > 25);
        // All four screens exist while the title is still showing.
        for (String screen : new String[] {"startScreen", "stageScreen", "scoreScreen", "helpScreen"})
            assertNotNull(screen, Phone.get(canvas, screen));
        // Three frames let the canvas place the marker at its sound-on spot, x 62 and y 139.
        Phone.frames(3);
        assertEquals(62, marker().getX());
        assertEquals(139, marker().getY());
        assertTrue(((Boolean) Phone.get(canvas, "running")).booleanValue());
    }

    @Test
    public void test2DirectionsToggleSoundAndFireLeavesTheTitle() throws Exception {
        TankCanvas canvas = Phone.canvas;
        // Down moves the marker to 159 and turns sound off. Left moves it back to 139 and turns
        // sound on again.
        Phone.pressAction(Phone.DOWN);
        Phone.frames(3);
        assertFalse(((Boolean) Phone.get(canvas, "soundOn")).booleanValue());
        assertEquals(159, marker().getY());
        // The size of MIDletBridge's players list counts the sounds that playSound starts.
        List players = (List) Phone.get(MIDletBridge.class, "players");
        int before = players.size();
        canvas.playSound(37);
        assertEquals("sound off plays nothing", before, players.size());

        Phone.pressAction(Phone.LEFT);
        Phone.frames(3);
        assertTrue(((Boolean) Phone.get(canvas, "soundOn")).booleanValue());
        assertEquals(139, marker().getY());
        // With sound on, each of the codes 37 to 39 adds one player.
        for (int code = 37; code <= 39; code++)
            canvas.playSound(code);
        assertEquals(before + 3, players.size());
        // Each of 1.mid to 3.mid must hold exactly one track.
        for (int n = 1; n <= 3; n++) {
            InputStream midi = TankCanvas.class.getResourceAsStream("/mid/" + n + ".mid");
            assertEquals(1, MidiSystem.getSequence(midi).getTracks().length);
        }

        // Fire leaves the title for the start screen.
        Phone.pressAction(Phone.FIRE);
        assertFalse(((Boolean) Phone.get(canvas, "titleShowing")).booleanValue());
        assertEquals(TankCanvas.START_SCREEN, ((Integer) Phone.get(canvas, "state")).intValue());
    }

    @Test
    public void test3RightSoftKeyMenuContinuesOrExits() throws Exception {
        TankCanvas canvas = Phone.canvas;
        // The right soft key opens the menu. Up puts the marker at 122 on continue, Down puts it
        // at 102 on exit, and Fire acts on the choice.
        Phone.press(Phone.RIGHT_SOFT_KEY);
        assertTrue(((Boolean) Phone.get(canvas, "menuShowing")).booleanValue());
        Phone.pressAction(Phone.UP);
        Phone.frames(3);
        assertEquals(122, marker().getY());
        Phone.pressAction(Phone.FIRE);
        assertFalse("continue returns to the game", ((Boolean) Phone.get(canvas, "menuShowing")).booleanValue());
        assertTrue(((Boolean) Phone.get(canvas, "running")).booleanValue());

        Phone.press(Phone.RIGHT_SOFT_KEY);
        Phone.pressAction(Phone.DOWN);
        Phone.frames(3);
        assertEquals(102, marker().getY());
        Phone.pressAction(Phone.FIRE);
        assertFalse("exit ends the MIDlet", ((Boolean) Phone.get(canvas, "running")).booleanValue());
    }
}
