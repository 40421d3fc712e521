/*
 * Drives the tally screen and the stored best score one frame at a time. Phone.startFrameByFrame
 * supplies the Graphics, each tally.draw(g, 1) call advances the tally by one frame, and fields
 * are read by name through Phone.get. The tests run in name order and share the canvas, GameData
 * and the record store, so test1 leaves a stored best of 21000 that test3's 25000 must then beat.
 */
package tank;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The tally (ScoreScreen) and the best score in the record store, run frame by frame with the
 * canvas's render loop stopped.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TallyTest {

    private static Graphics g;
    private static ScoreScreen tally;

    @BeforeClass
    public static void startPhone() throws Exception {
        g = Phone.startFrameByFrame();
        // The tally is the canvas's own scoreScreen field, so draws here act on the same object
        // the canvas moves between states.
        tally = (ScoreScreen) Phone.get(Phone.canvas, "scoreScreen");
    }

    private static int intField(Object owner, String name) throws Exception {
        return ((Integer) Phone.get(owner, name)).intValue();
    }

    /**
     * Reads the best score directly from record 1 of the wprms store as a long. Opening with false
     * does not create the store.
     */
    private static long storedBestScore() throws Exception {
        RecordStore store = RecordStore.openRecordStore("wprms", false);
        long best = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readLong();
        store.closeRecordStore();
        return best;
    }

    @Test
    public void test1BestScoreIsKeptOnlyWhenHigher() throws Exception {
        // A fresh start yields 20000. Saving 15000 is lower, so neither the in-memory best nor
        // record 1 changes, while 21000 replaces both.
        assertEquals(20000, GameData.loadBestScore());
        GameData.saveBestScore(15000);
        assertEquals(20000, GameData.getBestScore());
        assertEquals(20000, storedBestScore());
        GameData.saveBestScore(21000);
        assertEquals(21000, storedBestScore());
        // Zeroing the in-memory field means the expected 21000 has to be read back from the record
        // store.
        Phone.set(GameData.class, "bestScore", Long.valueOf(0));
        assertEquals("read back from the store", 21000, GameData.loadBestScore());
    }

    /** Draws tally frames until its phase moves on, and returns how many it took. */
    private static int framesOfRow() throws Exception {
        int phase = intField(tally, "phase");
        int frames = 0;
        // Counts draws until the phase field changes, giving the length of one row's animation in
        // frames.
        while (intField(tally, "phase") == phase) {
            tally.draw(g, 1);
            frames++;
        }
        return frames;
    }

    @Test
    public void test2RowsCountUpInTurnThenTheNextStageOpens() throws Exception {
        // Not game over, with kills per row of 2, 0, 1 and 0, 1500 points and stage 3.
        Phone.canvas.showScoreScreen(false, new int[] {2, 0, 1, 0}, 1500, 3);
        int[] frames = new int[4];
        for (int row = 0; row < 4; row++) {
            frames[row] = framesOfRow();
            // After each row's count, the phase equals that row's index.
            assertEquals(row, intField(tally, "phase"));
        }
        // Each kill adds 5 frames over an empty row. Row 0 with 2 kills takes 10 more, row 2 with
        // 1 kill takes 5 more, and row 3 with none matches row 1.
        assertEquals("5 frames a kill", frames[1] + 10, frames[0]);
        assertEquals(frames[1] + 5, frames[2]);
        assertEquals(frames[1], frames[3]);
        framesOfRow();
        assertEquals("the total row ends the count", 4, intField(tally, "phase"));
        // After phase 4 the tally holds for 30 more frames. The 31st draw switches the canvas to
        // the stage screen with stage 3 + 1 = 4.
        for (int i = 0; i < 30; i++)
            tally.draw(g, 1);
        assertEquals(TankCanvas.SCORE_SCREEN, intField(Phone.canvas, "state"));
        tally.draw(g, 1);
        assertEquals(TankCanvas.STAGE_SCREEN, intField(Phone.canvas, "state"));
        Object stages = Phone.get(Phone.canvas, "stageScreen");
        assertEquals(4, intField(stages, "stage"));
        assertFalse("it runs its countdown at once", ((Boolean) Phone.get(stages, "choosing")).booleanValue());
    }

    @Test
    public void test3GameOverTallyShowsTheEndPictureThenTheStartMenu() throws Exception {
        // A game-over tally with 25000 points. After phase 4 the end picture stays for 60 frames,
        // counted by frameCounter, and the 61st draw returns to the start screen carrying the
        // score.
        Phone.canvas.showScoreScreen(true, new int[] {0, 0, 0, 1}, 25000, 2);
        while (intField(tally, "phase") != 4)
            tally.draw(g, 1);
        for (int i = 0; i < 60; i++)
            tally.draw(g, 1);
        assertEquals(TankCanvas.SCORE_SCREEN, intField(Phone.canvas, "state"));
        assertEquals("the end picture shows", 60, intField(tally, "frameCounter"));
        tally.draw(g, 1);
        assertEquals(TankCanvas.START_SCREEN, intField(Phone.canvas, "state"));
        assertEquals(25000L, ((Long) Phone.get(Phone.get(Phone.canvas, "startScreen"), "score")).longValue());
        // 25000 beats the 21000 left by test1, so it becomes both the in-memory and the stored
        // best.
        assertEquals(25000, GameData.getBestScore());
        assertEquals(25000, storedBestScore());
    }
}
