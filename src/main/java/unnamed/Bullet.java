/*
 * Moves a tank bullet across the map one pixel at a time and works out what it hits. fire() stores
 * the direction, the number of pixels to move per update and the power. It then places the sprite
 * beside the shooter through the overridden setPosition. update() is called once per game tick and
 * skips its first call after fire(). After that it steps the bullet and checks, in order, the
 * metal layer, the brick layer, tanks, the 156-pixel field edge, other bullets and the planet.
 * Every hit ends in reset(), and each explosion or hit effect uses the first hidden sprite from
 * the EffectSprite pools passed in.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

import tank.GameData;

/**
 * Tank bullet.
 */

public final class Bullet extends Sprite {
    // travel direction
    private int direction;

    // bullet power (23 also breaks metal)
    private int power;

    // bullet speed
    private int range;

    // skip movement on the first update after firing
    private boolean skipFirstUpdate;

    // shooter identity
    private int ownerId;

    /**
     * Starts hidden with every field at -1, so update() ignores the bullet until fire() is called.
     */
    public Bullet(final Image image, final int frameWidth, final int frameHeight) {
        super(image, frameWidth, frameHeight);
        reset();
    }

    /**
     * reset()
     */
    public final void reset() {
        // The -1 values mark an idle bullet: update() only moves a bullet whose range, direction,
        // power and ownerId all differ from -1.
        range = -1;
        direction = -1;
        power = -1;
        ownerId = -1;
        skipFirstUpdate = true;
        // Hiding also takes the bullet out of the collision checks in update(), because MIDP
        // sprites only report collisions while visible.
        this.setVisible(false);
    }

    /**
     * fire()
     *
     * @param x         int
     * @param y         int
     * @param range     speed
     * @param direction direction
     * @param power     power
     * @param ownerId     ownerId
     */
    public final void fire(final int x, final int y, final int range, final int direction, final int power, final int ownerId) {
        // Set again on every shot, so the bullet stays at its launch point for the first update
        // after firing.
        skipFirstUpdate = true;
        this.range = range;
        this.direction = direction;
        this.power = power;
        this.ownerId = ownerId;
        // frame follows the direction
        if (8 == this.direction) {
            // Direction codes are 8 up, 11 right, 9 down and 10 left, matching the steps in
            // update(). Each code picks one of four frames, and any other code leaves the previous
            // frame in place.
            this.setFrame(0);
        } else if (11 == this.direction) {
            this.setFrame(1);
        } else if (9 == this.direction) {
            this.setFrame(2);
        } else if (10 == this.direction) {
            this.setFrame(3);
        }

        // Must come after the direction is stored, because the overridden setPosition chooses its
        // offset from the stored direction and does nothing for an unknown code.
        setPosition(x, y);
        this.setVisible(true);
    }

    /**
     * bullet move
     *
     * @param tiledArray TiledLayer[]
     * @param ests       explosion sprites
     * @param ites       hit effect sprites
     * @param etreArray     enemy sprites
     * @param planet     Sprite
     * @param bullets    Bullet[]
     */
    public final void update(final TiledLayer[] tiledArray, final EffectSprite[] ests, final EffectSprite[] ites, final TankSprite[] etreArray, final Sprite planet, final Bullet[] bullets, final PowerUp propS) {
        // A bullet that is hidden or still holds any -1 field counts as idle and is kept hidden.
        if (this.isVisible() && (-1 != range) && (-1 != direction) && (-1 != power) && (-1 != ownerId)) {

            // The first call after fire() only clears the flag, so a new bullet is drawn once at
            // its launch point before it moves.
            if (skipFirstUpdate) {
                skipFirstUpdate = false;
                return;
            }

            // bullet speed
            for (int i = 1; i <= this.range; i++) {
                // range is the number of one-pixel steps taken per update, and every check below
                // runs after each step so the bullet cannot jump over a thin tile or tank. For
                // example, range 3 moves up to 3 pixels and stops early on a hit.
                if (8 == direction) {
                    this.move(0, -1);
                } else if (11 == direction) {
                    this.move(1, 0);
                } else if (9 == direction) {
                    this.move(0, 1);
                } else if (10 == direction) {
                    this.move(-1, 0);
                }

                // metal hit?
                boolean isBarrier;
                TiledLayer barrier;
                int bx;
                int by;
                int cx;
                int cy;
                // Layer 1 holds metal tiles: hitting it always stops the bullet, but only power 23
                // clears cells.
                barrier = tiledArray[1];
                if (this.collidesWith(barrier, false)) {
                    if (23 == power) { // power 23 breaks metal
                        if (8 == direction) { // top
                            // The leading edge is converted with GameData's cell helpers. Up or
                            // down clears columns cellX-1 and cellX in row cellY-1, and left or
                            // right clears rows cellY-1 and cellY in column cellX-1, setting each
                            // to tile 0.
                            bx = this.getX() + this.getWidth() / 2;
                            by = this.getY();
                            for (int k = 0; k <= 1; k++) {
                                barrier.setCell(GameData.pixelToCellX(bx) - 1 + k, GameData.pixelToCellY(by) - 1, 0);
                            }
                        } else if (10 == direction) { // left
                            bx = this.getX();
                            by = this.getY() + this.getHeight() / 2;
                            for (int k = 0; k <= 1; k++) {
                                barrier.setCell(GameData.pixelToCellX(bx) - 1, GameData.pixelToCellY(by) - 1 + k, 0);
                            }
                        } else if (11 == direction) { // right
                            bx = this.getX() + this.getWidth();
                            by = this.getY() + this.getHeight() / 2;
                            for (int k = 0; k <= 1; k++) {
                                barrier.setCell(GameData.pixelToCellX(bx) - 1, GameData.pixelToCellY(by) - 1 + k, 0);
                            }
                        } else if (9 == direction) { // bottom
                            bx = this.getX() + this.getWidth() / 2;
                            by = this.getY() + this.getHeight();
                            for (int k = 0; k <= 1; k++) {
                                barrier.setCell(GameData.pixelToCellX(bx) - 1 + k, GameData.pixelToCellY(by) - 1, 0);
                            }
                        }
                    } else if (-1 == power) {
                        System.out.println("in metal setCell power error");
                    }
                    isBarrier = true;
                } else {
                    isBarrier = false;
                }

                // brick hit?
                boolean isWall;
                // Layer 2 holds brick tiles and uses the pixelToGroup and pixelToBlock grid. Any
                // power clears a strip four cells wide across the travel direction (k from -1 to
                // 2), and power 23 also clears the next strip one cell further along the travel
                // direction.
                barrier = tiledArray[2];
                if (this.collidesWith(barrier, false)) {
                    if (8 == direction) { // top
                        cx = this.getX() + this.getWidth() / 2;
                        cy = this.getY();
                        // Example: if pixelToGroup(cx) is 10 and pixelToBlock(cy) is 6, columns 8
                        // to 11 of row 5 are cleared, and row 4 as well for power 23.
                        for (int k = -1; k <= 2; k++) {
                            barrier.setCell(GameData.pixelToGroup(cx) - 1 + k, GameData.pixelToBlock(cy) - 1, 0);
                            if (23 == power) {
                                // power 23 clears a second row
                                barrier.setCell(GameData.pixelToGroup(cx) - 1 + k, GameData.pixelToBlock(cy) - 2, 0);
                            } else if (-1 == power) {
                                System.out.println("in brick setCell power error");
                            }
                        }
                    } else if (10 == direction) { // left
                        cx = this.getX();
                        cy = this.getY() + this.getHeight() / 2;
                        for (int k = -1; k <= 2; k++) {
                            barrier.setCell(GameData.pixelToGroup(cx) - 1, GameData.pixelToBlock(cy) - 1 + k, 0);
                            if (23 == power) {
                                barrier.setCell(GameData.pixelToGroup(cx) - 2, GameData.pixelToBlock(cy) - 1 + k, 0);
                            } else if (-1 == power) {
                                System.out.println("in  brick setCell power error");
                            }
                        }
                    } else if (11 == direction) { // right
                        cx = this.getX() + this.getWidth();
                        cy = this.getY() + this.getHeight() / 2;
                        for (int k = -1; k <= 2; k++) {
                            barrier.setCell(GameData.pixelToGroup(cx) - 1, GameData.pixelToBlock(cy) - 1 + k, 0);
                            if (23 == power) {
                                barrier.setCell(GameData.pixelToGroup(cx), GameData.pixelToBlock(cy) - 1 + k, 0);
                            } else if (-1 == power) {
                                System.out.println("in brick setCell power error");
                            }
                        }
                    } else if (9 == direction) { // bottom
                        cx = this.getX() + this.getWidth() / 2;
                        cy = this.getY() + this.getHeight();
                        for (int k = -1; k <= 2; k++) {
                            barrier.setCell(GameData.pixelToGroup(cx) - 1 + k, GameData.pixelToBlock(cy) - 1, 0);
                            if (23 == power) {
                                barrier.setCell(GameData.pixelToGroup(cx) - 1 + k, GameData.pixelToBlock(cy), 0);
                            } else if (-1 == power) {
                                System.out.println("in brick setCell power error");
                            }
                        }
                    }
                    isWall = true;
                } else {
                    isWall = false;
                }

                // Both layers are tested before acting, so one step can clear cells in metal and
                // brick. Either hit explodes the bullet, and break leaves the stepping loop.
                if (isBarrier | isWall) {
                    // explode
                    spawnExplosion(ests);
                    this.reset();
                    break;
                } else {
                    // TankSprite hit?
                    boolean centered;
                    // Only tanks that report isShown() can be hit, and the first tank the bullet
                    // collides with ends this update through return.
                    for (int k = 0; k <= etreArray.length - 1; k++) {
                        if (etreArray[k].isShown()) {
                            centered = this.collidesWith(etreArray[k], false);
                        } else {
                            centered = false;
                        }
                        if (centered) {
                            // A level-4 tank of type 13 takes hits through tick(propS). Its hit
                            // effect appears only when tick returns true, but the bullet explodes
                            // either way.
                            if ((etreArray[k].getLevel() == 4) && (13 == etreArray[k].getType())) {
                                boolean allProjDead;
                                allProjDead = etreArray[k].tick(propS);
                                if (allProjDead) {
                                    spawnHitEffect(ites, etreArray[k]);
                                }
                                // explode
                                spawnExplosion(ests);
                                this.reset();
                                return;
                            } else {
                                // Tanks in state 24 or 25 are not destroyed, yet the bullet is
                                // still used up. Any other tank is deactivated and gets a hit
                                // effect and an explosion.
                                if (!(etreArray[k].getState() == 25
                                        || etreArray[k].getState() == 24)) {
                                    etreArray[k].deactivate();
                                    spawnHitEffect(ites, etreArray[k]);
                                    spawnExplosion(ests);
                                    // A destroyed type-13 tank that was shielded also makes the
                                    // power-up choose an effect.
                                    if (etreArray[k].isShielded() && etreArray[k].getType() == 13) {
                                        propS.chooseEffect();
                                    }
                                }
                                // explode
                                this.reset();
                                return;
                            }
                        }
                    }

                    // hit screen boundary?
                    if ((this.getX() < 0) || (this.getX() + this.getWidth() > 156)
                            || (this.getY() < 0) || (this.getY() + this.getHeight() > 156)) {
                        // explode
                        spawnExplosion(ests);
                        // Passing any edge of the 156-pixel square field explodes the bullet where
                        // it is and stops its stepping.
                        this.reset();
                        break;
                    }

                    // bullet vs bullet
                    for (int k = 0; k <= bullets.length - 1; k++) {
                        // Two bullets that meet cancel each other without an explosion. The loop
                        // has no break, but once this bullet is reset it is hidden, so the
                        // remaining collision checks find nothing.
                        if (this.collidesWith(bullets[k], false)) {
                            // explode
                            this.reset();
                            bullets[k].reset();
                        }
                    }

                    // hit planet?
                    if (this.collidesWith(planet, false)) {
                        // Only a planet showing frame 2 reacts: it gets a hit effect at its centre
                        // with score tier -1 and switches to frame 3. With any other frame the
                        // bullet passes over it.
                        if (2 == planet.getFrame()) {
                            // explode
                            for (int k = 0; k <= ites.length - 1; k++) {
                                if (!ites[k].isVisible()) {
                                    ites[k].showAt(planet.getX() + planet.getWidth() / 2, planet.getY() + planet.getHeight() / 2, -1);
                                    break;
                                }
                            }
                            this.reset();
                            // planet explode
                            planet.setFrame(3);
                            return;
                        }
                    }
                }
            }
        } else {
            // An idle bullet is kept hidden even if something made it visible without calling
            // fire().
            this.setVisible(false);
        }
    }

    /**
     * setPosition
     *
     * @param x int
     * @param y int
     */
    public final void setPosition(final int x, final int y) {

        // Places the bullet against the side of the shooter at (x, y) that it faces, overlapping
        // by 2 pixels. For example, facing up from (50, 60) with a frame 4 pixels high gives (54,
        // 58).
        int dw = this.getWidth();
        int dh = this.getHeight();

        if (8 == direction) { // up
            super.setPosition(x + 4, y - dh + 2);
        } else if (11 == direction) { // right
            super.setPosition(x + 12 - 2, y + 4);
        } else if (9 == direction) { // bottom
            super.setPosition(x + 4, y + 12 - 2);
        } else if (10 == direction) { // left
            super.setPosition(x - dw + 2, y + 4);
        }
    }

    /**
     * spawnExplosion
     *
     * @param ests EffectSprite[]
     */
    private void spawnExplosion(final EffectSprite[] ests) {
        // Takes the first hidden sprite in the pool and centres it on the bullet with tier -1. If
        // every sprite is visible, no explosion is shown.
        for (int i = 0; i <= ests.length - 1; i++) {
            if (!ests[i].isVisible()) {
                ests[i].showAt(this.getX() + this.getWidth() / 2, this.getY() + this.getHeight() / 2, -1);
                break;
            }
        }
    }

    /**
     * spawnHitEffect
     *
     * @param ites EffectSprite[]
     * @param ete     TankSprite
     */
    private static void spawnHitEffect(final EffectSprite[] ites, final TankSprite ete) {
        for (int i = 0; i <= ites.length - 1; i++) {
            if (!ites[i].isVisible()) {
                int noduleType;
                // A type-13 tank passes its level as the score tier, which EffectSprite adds to
                // the player's score when the effect ends. Other tanks pass -1, which gives no
                // score.
                if (ete.getType() == 13) {
                    noduleType = ete.getLevel();
                } else {
                    noduleType = -1;
                }
                // Uses only the first hidden hit-effect sprite, centred on the tank. Nothing is
                // shown if the whole pool is busy.
                ites[i].showAt(ete.getX() + ete.getWidth() / 2, ete.getY() + ete.getHeight() / 2, noduleType);
                break;
            }
        }
    }
}
