/*
 * Plays one battle on the real render loop, with keys pressed through the phone and state read by
 * reflection. openStageOne drives the title into stage 1 and waits until the player tank can move;
 * the tests then run in name order on the shared static battle, status panel and player tank, and
 * each one takes over the state the one before left. Because frames run on the phone's own thread,
 * the checks either wait a set number of frames or poll until a condition holds.
 */
package tank;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.ActionSprite;
import unnamed.BattleScene;
import unnamed.PlayerInfo;
import unnamed.Shell;
import unnamed.Tank;
import unnamed.TiledSprite;

/** A battle opened from the title with keys and run by the game's own render loop. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BattleTest {

    private static BattleScene battle;
    private static PlayerInfo info;
    private static Tank player;

    @BeforeClass
    public static void openStageOne() throws Exception {
        Phone.start();
        // DOWN and the first FIRE bring up the start menu, as in MenuTest; the next presses skip
        // its scroll, choose the first item and open stage 1, whose battle the help screen holds.
        Phone.pressAction(Phone.DOWN);
        Phone.pressAction(Phone.FIRE);
        Phone.pressAction(Phone.FIRE);
        Phone.pressAction(Phone.FIRE);
        Phone.pressAction(Phone.FIRE);
        Phone.waitForState(TankCanvas.HELP_SCREEN);
        battle = (BattleScene) Phone.get(Phone.get(Phone.canvas, "helpScreen"), "battle");
        info = (PlayerInfo) Phone.get(battle, "statusPanel");
        player = (Tank) Phone.get(battle, "playerTank");
        // the player tank is born before it can move
        Phone.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(player.canMove());
            }
        });
    }

    private static int intField(Object owner, String name) throws Exception {
        return ((Integer) Phone.get(owner, name)).intValue();
    }

    private static void waitUntilVisible(final TiledSprite sprite) throws Exception {
        Phone.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(sprite.isVisible());
            }
        });
    }

    @Test
    public void test1PlayerMovesWithTheArrowsAndShootsWithFire() throws Exception {
        // The player starts at the 1-based cell (9,25).
        assertEquals(GameData.cellToPixelX(9), player.getX());
        assertEquals(GameData.cellToPixelY(25), player.getY());
        Phone.hold(Phone.UP);
        // About eight frames of UP turn the tank to direction 8 and move it up.
        Phone.frames(8);
        Phone.release(Phone.UP);
        assertEquals(8, player.getDirection());
        assertTrue(player.getY() < GameData.cellToPixelY(25));

        Phone.hold(Phone.FIRE);
        // Holding FIRE makes the player's first shell show.
        waitUntilVisible(((Shell[]) Phone.get(battle, "playerShells"))[0]);
        Phone.release(Phone.FIRE);
    }

    @Test
    public void test2EnemiesComeAtMostFourAtOnceAndShoot() throws Exception {
        Tank[] enemies = (Tank[]) Phone.get(battle, "enemies");
        Shell[] enemyShells = (Shell[]) Phone.get(battle, "enemyShells");
        assertTrue(intField(info, "enemyRemain") < 20);
        boolean shot = false;
        // Samples the enemy slots every 20 ms for at most 200 samples, and every sample must show
        // at most four tanks alive.
        for (int frame = 0; frame < 200 && !shot; frame++) {
            int alive = 0;
            for (int i = 0; i < enemies.length; i++) {
                if (enemies[i].isAlive())
                    alive++;
                shot |= enemyShells[i].isVisible();
            }
            assertTrue(alive <= 4);
            Thread.sleep(20);
        }
        assertTrue("an enemy fires", shot);
    }

    @Test
    public void test3PickUpActsWhenTheTankTouchesIt() throws Exception {
        ActionSprite pickUp = (ActionSprite) Phone.get(battle, "actionSprite");
        int lives = info.getLives();
        long score = info.getTotalScore();
        // The first press pauses the battle, so the pick-up cannot be taken before its type is
        // set; the second press resumes.
        Phone.press(Phone.LEFT_SOFT_KEY);
        // what a hit on a red enemy does
        pickUp.chooseAction();
        Phone.set(pickUp, "actionType", Integer.valueOf(4));
        pickUp.setPosition(player.getX(), player.getY());
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(!pickUp.isVisible());
            }
        });
        assertEquals(lives + 1, info.getLives());
        // An extra-life pick-up adds one life and 500 points.
        assertEquals(score + 500, info.getTotalScore());
    }

    @Test
    public void test4LeftSoftKeyPausesAndResumes() throws Exception {
        Phone.press(Phone.LEFT_SOFT_KEY);
        // Phase 32 is the pause and phase 33 follows the resume.
        assertEquals(32, intField(battle, "phase"));
        int y = player.getY();
        Phone.hold(Phone.DOWN);
        Phone.frames(6);
        Phone.release(Phone.DOWN);
        // While paused, six frames of DOWN leave the tank where it was.
        assertEquals("nothing moves while paused", y, player.getY());
        Phone.press(Phone.LEFT_SOFT_KEY);
        assertEquals(33, intField(battle, "phase"));
    }

    @Test
    public void test5StageClearTalliesAndOpensTheNextStage() throws Exception {
        // Raises the player to rank 2 so that test can check the rank survives the next stage.
        player.upgrade();
        int lives = info.getLives();
        long score = info.getTotalScore();
        Phone.set(info, "enemyRemain", Integer.valueOf(0));
        // With nothing left to come and the field emptied, the stage ends and goes through the
        // tally, the stage screen and the help screen.
        battle.destroyEnemies();
        Phone.waitForState(TankCanvas.SCORE_SCREEN);
        assertFalse(((Boolean) Phone.get(Phone.get(Phone.canvas, "scoreScreen"), "gameOver")).booleanValue());
        Phone.waitForState(TankCanvas.STAGE_SCREEN);
        Phone.waitForState(TankCanvas.HELP_SCREEN);
        assertEquals(2, intField(battle, "levelIndex"));
        assertEquals(lives, info.getLives());
        assertEquals(score, info.getTotalScore());
        assertEquals("the rank is kept", 2, player.getLevel());
    }

    @Test
    public void test6GameOverReturnsToTheStartMenuAndKeepsTheBestScore() throws Exception {
        // Each type-4 kill adds 400, so this stops at the first total of 30000 or more, above the
        // 20000 a new record store starts at.
        while (info.getTotalScore() < 30000)
            info.addKillScore(4);
        long score = info.getTotalScore();
        // what a shell on the base does
        ((TiledSprite) Phone.get(battle, "baseSprite")).setFrame(3);
        Phone.waitForState(TankCanvas.SCORE_SCREEN);
        assertTrue(((Boolean) Phone.get(Phone.get(Phone.canvas, "scoreScreen"), "gameOver")).booleanValue());
        Phone.waitForState(TankCanvas.START_SCREEN);
        assertEquals(score, ((Long) Phone.get(Phone.get(Phone.canvas, "startScreen"), "score")).longValue());
        // The best score is also written to record 1 of the wprms store as one long.
        assertEquals(score, GameData.getBestScore());
        RecordStore store = RecordStore.openRecordStore("wprms", false);
        assertEquals(score, new java.io.DataInputStream(new java.io.ByteArrayInputStream(store.getRecord(1))).readLong());
        store.closeRecordStore();
    }
}
