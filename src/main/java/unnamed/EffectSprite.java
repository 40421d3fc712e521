/*
 * Runs short-lived effect sprites from reusable pools: explosions, hit effects and small score
 * displays. showAt or showSmallScore makes a hidden sprite visible, places it and resets its
 * timer. update() is then called every tick with the frame count; it animates the sprite and hides
 * it after a fixed number of calls set by its action type (26, 28 or 29). When a type-28 sprite
 * with a score tier ends, it starts a small-score sprite from the same pool and adds that tier to
 * the player's score.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import tank.GameData;

public final class EffectSprite extends Sprite {
    private int propType;

    //render frame interval
    private int frameInterval;

    // frames since shown
    private int timer;
    /**
     * Set by both show methods so that the next update keeps frame 0 on screen instead of
     * advancing at once.
     */
    private boolean justShown;

    // enemy kill -> score display
    private int scoreTier = -1;

    /**
     * Creates a hidden effect sprite with the given frame sequence.
     */
    public EffectSprite(final Image image, final int frameWidth, final int frameHeight, final int actionType, final int[] isBonus, final int frameInterval) {
        super(image, frameWidth, frameHeight);
        propType = actionType;
        super.setFrameSequence(isBonus);
        timer = 0;
        this.frameInterval = frameInterval;
        this.setVisible(false);
    }

    /**
     * Shows an explosion centered on the given point.
     * mult is the score tier to award afterwards, or -1 for none.
     */

    public final void showAt(final int x, final int y, final int mult) {
        // Stored even when the sprite is already visible, so the latest call's tier is the one
        // awarded.
        scoreTier = mult;

        if (!this.isVisible()) {
            this.setVisible(true);
        } else {
            System.out.println(new StringBuffer("sprite init error : id=").append(propType).toString());
        }

        timer = 0;
        // Types 26 and 28 get fixed offsets plus a small random shift from
        // GameData.randomBelow(2). Other types keep their current position.
        if (26 == propType) {
            int var = GameData.randomBelow(2);
            int varY = GameData.randomBelow(2);
            this.setPosition(x - this.getWidth() / 2 + 10 + var, y - this.getHeight() / 2 + 42 + varY);
        } else if (28 == propType) {
            int var = GameData.randomBelow(2) - 1;
            int varY = GameData.randomBelow(2) - 1;
            this.setPosition(x - this.getWidth() / 2 + 10 + var, y - this.getHeight() / 2 + 42 + varY);
        }

        super.setFrame(0);

        justShown = true;
    }

    public final void showSmallScore(final int x, final int y, final int whichScore) {
        if (!this.isVisible()) {
            this.setVisible(true);
        }

        timer = 0;

        if (29 == propType) {
            this.setPosition(x + 7, y + 10);
        } else {
            System.out.println(new StringBuffer("sprite initSmallScoreSprite error : whichProp=").append(propType).toString());
        }
        super.setFrame(whichScore);

        justShown = true;
    }

    /**
     * EffectSprite explosion update
     *
     * @param frameCount              int
     * @param ites EffectSprite[]
     */

    public final void update(final int frameCount, final PlayerInfo pI, final EffectSprite[] ites) {
        if (!justShown) {
            // frameInterval must be non-zero because the frame count is divided by it. For
            // example, interval 2 advances the frame only on even counts.
            if (frameCount % frameInterval == 0) {
                super.nextFrame();
            }
        }
        justShown = false;

        if (26 == propType) {
            ++timer;
            // The timer counts update calls, and only the exact value hides the sprite, so it is
            // hidden once per show.
            if (3 == timer) {
                if (this.isVisible()) {
                    this.setVisible(false);
                }
            }
        } else if (28 == propType) {
            ++timer;
            if (10 == timer) {
                if (this.isVisible()) {
                    this.setVisible(false);
                    if (scoreTier != -1) {
                        // score display
                        for (int i = 1; i <= ites.length - 1; i++) {
                            if (!ites[i].isVisible()) {
                                ites[i].showSmallScore(this.getX(), this.getY(), scoreTier - 1);
                                break;
                            }
                        }
                        pI.addScore(scoreTier);
                    }
                }
            }
        } else if (29 == propType) {
            ++timer;
            if (5 == timer) {
                if (this.isVisible()) {
                    this.setVisible(false);
                }
            }
        }
    }
}
