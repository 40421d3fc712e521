/*
 * Drives the start menu and the stage selection with keys on the live render loop, reading their
 * fields by reflection. The two tests run in name order on one phone: the first ends on the stage
 * screen at stage 1, and the second starts from there and ends in a battle.
 */
package tank;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.TiledSprite;

/** The start menu and the stage selection, driven by keys. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
        // DOWN then FIRE bring up the start menu, which is still scrolling in.
        Phone.pressAction(Phone.DOWN);
        Phone.pressAction(Phone.FIRE);
    }

    private static int intField(Object owner, String name) throws Exception {
        return ((Integer) Phone.get(owner, name)).intValue();
    }

    @Test
    public void test1StartMenuShowsTheBestScoreAndWrapsItsMarker() throws Exception {
        StartScreen menu = (StartScreen) Phone.get(Phone.canvas, "startScreen");
        assertEquals(TankCanvas.START_SCREEN, intField(Phone.canvas, "state"));
        assertEquals("a new record store starts at 20000", 20000, GameData.getBestScore());
        Phone.pressAction(Phone.DOWN);
        // Any key ends the scroll at phase 6, with the first of three items selected.
        assertEquals("a key skips the scroll", 6, intField(menu, "phase"));
        assertEquals(1, intField(menu, "selection"));

        // UP from the first item wraps to the third, and DOWN from the third wraps back to the
        // first.
        Phone.pressAction(Phone.UP);
        assertEquals(3, intField(menu, "selection"));
        Phone.frames(3);
        // After three frames the marker for the third item sits at y 122.
        assertEquals(122, ((TiledSprite) Phone.get(menu, "menuSprite")).getY());
        Phone.pressAction(Phone.DOWN);
        assertEquals(1, intField(menu, "selection"));
        Phone.pressAction(Phone.DOWN);
        // FIRE on the second item leaves the start screen showing.
        Phone.pressAction(Phone.FIRE);
        assertEquals("only the first item acts", TankCanvas.START_SCREEN, intField(Phone.canvas, "state"));

        Phone.pressAction(Phone.LEFT);
        Phone.pressAction(Phone.FIRE);
        assertEquals(TankCanvas.STAGE_SCREEN, intField(Phone.canvas, "state"));
        assertEquals(1, intField(Phone.get(Phone.canvas, "stageScreen"), "stage"));
    }

    @Test
    public void test2StageSelectionStaysWithinItsBoundsAndOpensTheBattle() throws Exception {
        Object stages = Phone.get(Phone.canvas, "stageScreen");
        int[] keys = {Phone.UP, Phone.LEFT, Phone.DOWN, Phone.RIGHT, Phone.RIGHT};
        // UP and LEFT raise the stage by one, DOWN and RIGHT lower it, and it never goes below 1.
        int[] expected = {2, 3, 2, 1, 1};
        for (int i = 0; i < keys.length; i++) {
            Phone.pressAction(keys[i]);
            assertEquals(expected[i], intField(stages, "stage"));
        }
        // Forty UP presses stop at the top stage, 35.
        for (int i = 0; i < 40; i++)
            Phone.pressAction(Phone.UP);
        assertEquals(35, intField(stages, "stage"));

        Phone.pressAction(Phone.FIRE);
        Phone.waitForState(TankCanvas.HELP_SCREEN);
        Object battle = Phone.get(Phone.get(Phone.canvas, "helpScreen"), "battle");
        Object info = Phone.get(battle, "statusPanel");
        assertEquals(35, intField(battle, "levelIndex"));
        assertEquals(35, intField(info, "stage"));
        // The battle opens at the chosen stage, with three lives.
        assertEquals(3, intField(info, "heartNum"));
    }
}
