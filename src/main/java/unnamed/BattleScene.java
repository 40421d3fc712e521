/*
 * Runs one battle of the tank game. The constructor loads every image and builds the pooled
 * sprites and tile layers, setLevel resets them and fills the layers from one of three map tables,
 * and paint is then called once a frame with a tick. In play and game over, paint moves the tanks,
 * updates shells against tiles and targets, fires enemy shells and draws the group at the field
 * offset (10, 42). It then runs the effects, the pickup, respawn and the stage-clear and game-over
 * timers. ActionSprite calls back into the mode, wall-layer and updating methods, so that state is
 * shared between the two classes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import tank.FirstMaps;
import tank.GameData;
import tank.LookupTables;
import tank.TankCanvas;
import tank.ThirdMaps;

/**
 * Owns one battle: the five tile layers (0 trees, 1 steel, 2 bricks, 3 water, 4 ice), the tanks,
 * their shells and the effect sprites, all drawn through one SpriteGroup. phase 33 is play, 32 is
 * paused and 31 runs the game-over banner.
 */
public final class BattleScene
{

    public BattleScene(TankCanvas canvas)
    {
        host = canvas;
        // Phase -1 matches none of the branches in paint, so nothing is drawn or updated until
        // setLevel sets phase 33.
        phase = -1;
        // Indexed by layer number, and loaded from offsets 1 to 5 of the second image file.
        tileImages = new Image[5];
        tileImages[0] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[1]);
        tileImages[1] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[2]);
        tileImages[2] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[3]);
        tileImages[3] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[4]);
        tileImages[4] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[5]);
        playerImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[1]);
        itemImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[4]);
        shellImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[5]);
        explosionImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[3]);
        enemyImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[2]);
        scoreImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[4]);
        pauseImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[3]);
        gameOverImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[5]);
        stage = new SpriteGroup();
        // Indexed by layer, but filled out of order below (0, 4, 3, 1, 2) between the sprite adds.
        tiles = new TileMap[5];
        // The item sheet is cut into 11 equal frames. The pickup sprite, the base and the shield
        // all share it.
        actionSprite = new ActionSprite(this, itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        stage.add(actionSprite);
        baseSprite = new TiledSprite(itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        // Frame 2 is the intact base. paint ends the game as soon as the base shows frame 3, and
        // setLevel puts frame 2 back.
        baseSprite.setFrame(2);
        baseSprite.setPosition(GameData.cellToPixelX(13), GameData.cellToPixelY(25));
        baseSprite.setVisible(true);
        stage.add(baseSprite);
        // Fixed pools: a burst, explosion or score popup is free while it is invisible, so at most
        // 12, 12 and 5 of each can show at once.
        bursts = new PropSprite[12];
        for(int i = 0; i <= bursts.length - 1; i++)
            bursts[i] = new PropSprite(explosionImage, explosionImage.getWidth() / 6, explosionImage.getHeight(), 26, GameData.burstFrames, 1);

        explosions = new PropSprite[12];
        for(int i = 0; i <= explosions.length - 1; i++)
            explosions[i] = new PropSprite(explosionImage, explosionImage.getWidth() / 6, explosionImage.getHeight(), 28, GameData.explosionFrames, 2);

        scorePopups = new PropSprite[5];
        for(int i = 0; i <= scorePopups.length - 1; i++)
            scorePopups[i] = new PropSprite(scoreImage, scoreImage.getWidth() / 5, scoreImage.getHeight(), 29, GameData.scoreFrames, 100);

        // Layers 0, 1, 3 and 4 are 26 by 26 cells. Layer 2 is 52 by 52 with quarter-size tiles, so
        // one map cell becomes a 2 by 2 block of brick cells.
        tiles[0] = new TileMap(26, 26, tileImages[0], tileImages[0].getWidth(), tileImages[0].getHeight());
        stage.add(tiles[0]);
        shieldSprite = new TiledSprite(itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        shieldSprite.setSequence(GameData.shieldFrames);
        stage.add(shieldSprite);
        // The player has at most two shells in flight. Each enemy owns the one shell with its own
        // index.
        playerShells = new Shell[2];
        playerShells[0] = new Shell(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
        stage.add(playerShells[0]);
        playerShells[1] = new Shell(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
        stage.add(playerShells[1]);
        enemyShells = new Shell[4];
        for(int i = 0; i <= enemyShells.length - 1; i++)
        {
            enemyShells[i] = new Shell(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
            stage.add(enemyShells[i]);
        }

        // The arguments after the frame size match those that setLevel and the respawn pass to
        // reset. The player sheet is 9 frames across and 4 down, and the enemy sheet is 23 across.
        playerTank = new Tank(canvas, playerImage, playerImage.getWidth() / 9, playerImage.getHeight() / 4, 1, 2, 8, 12, -1, 14, 9, 25);
        stage.add(playerTank);
        enemies = new Tank[4];
        for(int i = 0; i <= enemies.length - 1; i++)
        {
            enemies[i] = new Tank(canvas, enemyImage, enemyImage.getWidth() / 23, enemyImage.getHeight() / 4, -1, -1, 9, 13, -1, 15, -1, -1);
            stage.add(enemies[i]);
        }

        tiles[4] = new TileMap(26, 26, tileImages[4], tileImages[4].getWidth(), tileImages[4].getHeight());
        stage.add(tiles[4]);
        tiles[3] = new TileMap(26, 26, tileImages[3], tileImages[3].getWidth() / 2, tileImages[3].getHeight());
        stage.add(tiles[3]);
        // Water cells are set to -1 in setLevel, and animateTiles flips animation -1 between tiles
        // 1 and 2, the two halves of the water image.
        tiles[3].addAnimation(1);
        canvas.tickProgress();
        tiles[1] = new TileMap(26, 26, tileImages[1], tileImages[1].getWidth(), tileImages[1].getHeight());
        stage.add(tiles[1]);
        tiles[2] = new TileMap(52, 52, tileImages[2], tileImages[2].getWidth() / 2, tileImages[2].getHeight() / 2);
        stage.add(tiles[2]);
        statusPanel = new PlayerInfo(this);
        // Enemy shells are only tested against this one-element array, so they hit the player
        // alone.
        playerTargets = new Tank[1];
        playerTargets[0] = playerTank;
        // One fire counter per enemy, with the same index as enemies and enemyShells.
        enemyFireTicks = new int[4];
    }

    /**
     * Starts stage level. With fresh false the player keeps its rank through getLevel, while fresh
     * true drops it to rank 1 and also resets every enemy.
     */
    public final void setLevel(int level, boolean fresh)
    {
        levelIndex = level;
        statusPanel.startStage(level, fresh);
        baseSprite.setFrame(2);
        phase = 33;
        // Start height of the game-over banner, which phase 31 then moves up.
        slideY = 208;
        playerShells[0].setVisible(false);
        playerShells[1].setVisible(false);
        shieldSprite.setVisible(false);
        for(int i = 0; i <= scorePopups.length - 1; i++)
            scorePopups[i].setVisible(false);

        for(int i = 0; i <= bursts.length - 1; i++)
            bursts[i].setVisible(false);

        for(int i = 0; i <= explosions.length - 1; i++)
            explosions[i].setVisible(false);

        actionSprite.setVisible(false);
        for(int i = 0; i <= enemyShells.length - 1; i++)
            enemyShells[i].reset();

        // Cancels any freeze left over from the previous stage.
        updating = true;
        playerTank.reset(playerTank.getLevel(), 2, 8, 12, -1, 14, 9, 25);
        // Mode 34 is the normal state with no wall effect round the base.
        mode = 34;
        respawnTicks = 0;
        for(int i = 0; i <= enemyFireTicks.length - 1; i++)
            enemyFireTicks[i] = 0;

        if(fresh)
        {
            playerTank.reset(1, 2, 8, 12, -1, 14, 9, 25);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].reset(-1, -1, 9, 13, -1, 15, -1, -1);
        }

        // clear every tile layer
        for(int layer = 0; layer <= tiles.length - 1; layer++)
        {
            // Uses getRows and getColumns, not 26, because layer 2 is 52 by 52.
            for(int row = 0; row <= tiles[layer].getRows() - 1; row++)
            {
                for(int col = 0; col <= tiles[layer].getColumns() - 1; col++)
                    tiles[layer].setCell(col, row, 0);
            }
        }

        // each map cell holds the number of the layer it belongs to (0 means empty)
        for(int row = 0; row <= 25; row++)
        {
            for(int col = 0; col <= 25; col++)
            {
                for(int layer = 0; layer <= tiles.length - 1; layer++)
                {
                    // stages past 35 start over from the first map
                    int stageNo = levelIndex > 35 ? (levelIndex - 1) % 35 + 1 : levelIndex;
                    // Levels 1 to 10 come from FirstMaps, 11 to 20 from LookupTables and 21 to 35
                    // from ThirdMaps. Each is indexed from 0 after its offset is taken off.
                    if(stageNo >= 1 && stageNo <= 10)
                    {
                        if(FirstMaps.maps[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                // Water uses the animated tile index -1 rather than a static tile.
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                // Each half-size brick cell gets tiles 1 to 4: 1 top-left, 2
                                // bottom-left, 3 top-right and 4 bottom-right.
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            // Layers 0, 1 and 4 use static tile 1.
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    } else
                    if(stageNo >= 11 && stageNo <= 20)
                    {
                        // stageNo is local and is recomputed on each layer pass, so this
                        // subtraction does not build up. For example, level 14 reads map index 3.
                        stageNo -= 10;
                        if(LookupTables.maps[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    } else
                    if(stageNo >= 21 && stageNo <= 35)
                    {
                        stageNo -= 20;
                        if(ThirdMaps.maps[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once a frame. tick drives the animations and blinking. Phase 32 only draws, while
     * phases 33 and 31 also advance the game.
     */
    public final void paint(Graphics graphics, int tick)
    {
        if(33 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, false);
            // Tanks move before the shells are updated, so the hit tests see this frame's
            // positions.
            playerTank.update(tick, tiles, baseSprite, true, playerTank, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tiles, baseSprite, updating, playerTank, enemies);

            updateShield();
            // Player shells are tested against the enemies and the enemy shells. Enemy shells,
            // below, are tested against playerTargets and the player shells.
            playerShells[0].update(tiles, bursts, explosions, enemies, baseSprite, enemyShells, actionSprite);
            playerShells[1].update(tiles, bursts, explosions, enemies, baseSprite, enemyShells, actionSprite);
            for(int i = 0; i <= enemyShells.length - 1; i++)
                enemyShells[i].update(tiles, bursts, explosions, playerTargets, baseSprite, playerShells, actionSprite);

            fireEnemyShells();
            stage.paint(graphics, 10, 42);
            animateTiles(graphics, tick);
            updateExplosions(tick, graphics);
            updateScorePopups(tick, graphics);
            // The pickup also counts the wall and freeze timers, so those timers only run in
            // phases 33 and 31.
            actionSprite.update(tick, playerTank, statusPanel, scorePopups);
            // respawn the player a short while after losing a tank
            if(!playerTank.isAlive() && 12 == ++respawnTicks)
            {
                // On the 12th frame after the player dies, either a life is spent and the player
                // comes back at rank 1, or with no lives left the game moves to phase 31.
                if(statusPanel.getLives() != 0)
                {
                    statusPanel.loseLife();
                    playerTank.reset(1, 2, 8, 12, -1, 14, 9, 25);
                } else
                if(statusPanel.getLives() == 0)
                    phase = 31;
                respawnTicks = 0;
            }
            // Checked every frame, so losing the base or the last life ends play at once, even on
            // a stage-clear frame.
            if(statusPanel.hasNoLives() || baseSprite.getFrame() == 3)
                phase = 31;
            if(statusPanel.isStageClear())
            {
                // clearTicks only counts frames on which every enemy is invisible. On the 40th
                // such frame the score screen is shown with false, meaning the game is not over.
                boolean cleared = true;
                for(int i = 0; i <= enemies.length - 1; i++)
                {
                    if(enemies[i].isVisible())
                        cleared = false;
                }

                if(cleared && 40 == ++clearTicks)
                {
                    clearTicks = 0;
                    host.showScoreScreen(false, statusPanel.getKillCounts(), statusPanel.getTotalScore(), statusPanel.getStage());
                }
                return;
            }
            return;
        }
        if(32 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, true);
            stage.paint(graphics, 10, 42);
            // tick % 10 + 1 is 6 to 10 for tick % 10 from 5 to 9, so the pause image shows on 5
            // frames of every 10.
            if(tick % 10 + 1 >= 6 && tick % 10 + 1 <= 10)
            {
                // The anchor is the top left, so the subtraction centres the image on (88, 120).
                graphics.drawImage(pauseImage, 88 - pauseImage.getWidth() / 2, 120 - pauseImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                return;
            }
        } else
        if(31 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, false);
            // Same update order as play, but the player is passed false instead of true, while
            // enemies and shells keep running under the banner.
            playerTank.update(tick, tiles, baseSprite, false, playerTank, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tiles, baseSprite, updating, playerTank, enemies);

            updateShield();
            playerShells[0].update(tiles, bursts, explosions, enemies, baseSprite, enemyShells, actionSprite);
            playerShells[1].update(tiles, bursts, explosions, enemies, baseSprite, enemyShells, actionSprite);
            for(int i = 0; i <= enemyShells.length - 1; i++)
                enemyShells[i].update(tiles, bursts, explosions, playerTargets, baseSprite, playerShells, actionSprite);

            fireEnemyShells();
            stage.paint(graphics, 10, 42);
            animateTiles(graphics, tick);
            updateExplosions(tick, graphics);
            updateScorePopups(tick, graphics);
            actionSprite.update(tick, playerTank, statusPanel, scorePopups);
            // slide the banner up to the middle of the screen, then hold it briefly
            graphics.drawImage(gameOverImage, 88 - gameOverImage.getWidth() / 2, slideY, Graphics.TOP | Graphics.LEFT);
            // The banner rises 2 pixels a frame from y 208. It then holds at the centre for 30
            // frames before the game is handed back to the host as over.
            slideY -= 2;
            // Worked example: for a banner 16 pixels tall the target is y 112, which it reaches
            // from 208 after 48 frames.
            if(slideY <= 120 - gameOverImage.getHeight() / 2)
            {
                slideY = 120 - gameOverImage.getHeight() / 2;
                // slideTicks counts frames held at the centre. On the 30th the score screen is
                // shown with true, meaning game over. The phase stays 31, and setLevel resets
                // slideY.
                if(30 == ++slideTicks)
                {
                    host.showScoreScreen(true, statusPanel.getKillCounts(), statusPanel.getTotalScore(), statusPanel.getStage());
                    slideTicks = 0;
                    return;
                }
            }
            return;
        }
    }

    /**
     * Enemy i only ever fires shell i. Its counter advances only on frames when the enemy can move
     * and that shell is not visible, and at 10 the enemy fires and the counter restarts. Nothing
     * advances while enemies are frozen.
     */
    private void fireEnemyShells()
    {
        if(!updating)
            return;
        for(int i = 0; i <= enemyShells.length - 1; i++)
        {
            if(enemies[i].canMove() && !enemyShells[i].isVisible() && 10 == ++enemyFireTicks[i])
            {
                // Level-3 enemies fire at speed 10 and the rest at 5. Enemy shells use frame 22
                // and a last argument of 13, where the player's use 12.
                int speed = enemies[i].getLevel() == 3 ? 10 : 5;
                enemyShells[i].fire(enemies[i].getX(), enemies[i].getY(), speed, enemies[i].getDirection(), 22, 13);
                enemyFireTicks[i] = 0;
            }
        }
    }

    /**
     * Toggles only between 33 and 32. Calls during game over or before setLevel do nothing.
     */
    public final void togglePause()
    {
        if(33 == phase)
        {
            phase = 32;
            return;
        }
        if(32 == phase)
            phase = 33;
    }

    /**
     * Rank decides the shot: rank 1 fires at speed 5 and higher ranks at 10, and rank 4 uses frame
     * 23. Ranks 1 and 2 use only shell 0 and do nothing while it is visible. Ranks 3 and 4 use
     * shell 0 first, then shell 1.
     */
    public final void firePlayer()
    {
        if(31 == phase)
            return;
        if(!playerTank.canMove())
            return;
        int speed = playerTank.getLevel() > 1 ? 10 : 5;
        int frame = playerTank.getLevel() == 4 ? 23 : 22;
        if(playerTank.getLevel() <= 2 && !playerShells[0].isVisible())
        {
            playerShells[0].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
            return;
        }
        // higher ranks may have two shells in flight
        if(playerTank.getLevel() > 2)
        {
            if(!playerShells[0].isVisible())
            {
                playerShells[0].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
                return;
            }
            if(playerShells[0].isVisible() && !playerShells[1].isVisible())
                playerShells[1].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
        }
    }

    /**
     * Builds a new group with only the five layers, added in index order 0 to 4, and draws it at
     * the field offset. Sprites are left out.
     */
    public final void paintTiles(Graphics graphics)
    {
        SpriteGroup group = new SpriteGroup();
        for(int i = 0; i <= 4; i++)
            group.add(tiles[i]);

        group.paint(graphics, 10, 42);
    }

    /**
     * The shield follows the player and animates only while the player is in state 24 or 25.
     */
    private void updateShield()
    {
        // Outside states 24 and 25 the shield is hidden, so it disappears as soon as the player
        // leaves those states.
        if(playerTank.getState() != 24 && playerTank.getState() != 25)
        {
            if(shieldSprite.isVisible())
                shieldSprite.setVisible(false);
            return;
        }
        if(!shieldSprite.isVisible())
            shieldSprite.setVisible(true);
        // Steps through shieldFrames once a frame, then moves to the player's position.
        shieldSprite.nextFrame();
        shieldSprite.setPosition(playerTank.getX(), playerTank.getY());
    }

    /**
     * Only visible effects are updated and drawn. Both kinds are drawn after the stage, so they
     * appear over the field.
     */
    private void updateExplosions(int tick, Graphics graphics)
    {
        for(int i = 0; i <= bursts.length - 1; i++)
        {
            if(bursts[i].isVisible())
            {
                bursts[i].update(tick, statusPanel, scorePopups);
                bursts[i].paint(graphics);
            }
        }

        for(int i = 0; i <= explosions.length - 1; i++)
        {
            if(explosions[i].isVisible())
            {
                explosions[i].update(tick, statusPanel, scorePopups);
                explosions[i].paint(graphics);
            }
        }
    }

    private void updateScorePopups(int tick, Graphics graphics)
    {
        for(int i = 0; i <= scorePopups.length - 1; i++)
        {
            if(scorePopups[i].isVisible())
            {
                scorePopups[i].update(tick, statusPanel, scorePopups);
                scorePopups[i].paint(graphics);
            }
        }
    }

    /**
     * Mode 34 draws nothing extra. Mode 35 rewrites the layer-1 steel wall every frame. Mode 36
     * overlays brick tiles when tick % 10 is 5 to 9.
     */
    private void animateTiles(Graphics graphics, int tick)
    {
        // Water switches frame whenever tick % 10 is 0, so each water frame shows for 10 ticks.
        if(tick % 10 == 0)
        {
            if(tiles[3].getAnimation(-1) == 1)
                tiles[3].setAnimation(-1, 2);
            else
                tiles[3].setAnimation(-1, 1);
        }
        if(mode == 34)
            return;
        if(mode == 35)
        {
            // Rewriting tile 1 every frame puts back any ring cell that was set to 0 since the
            // last frame.
            setWallLayer(1, 1);
            return;
        }
        // blink the wall around the base between steel and bricks
        if(mode == 36 && tick % 10 + 1 > 5)
        {
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(24) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(13) + 10, GameData.cellToPixelY(24) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(14) + 10, GameData.cellToPixelY(24) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(24) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(25) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(26) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(25) + 42, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(26) + 42, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Layer 2 writes brick blocks at half-size coordinates 22 to 28 and 46 to 50. These halve to
     * the 26-grid cells 11 to 14 and 23 to 25 that layer 1 uses, so both cover the same ring: the
     * top row 23 plus columns 11 and 14 in rows 24 and 25. For layer 2, tile is ignored. Any layer
     * other than 1 or 2 only prints a message.
     */
    public final void setWallLayer(int layer, int tile)
    {
        if(2 == layer)
        {
            setBrickBlock(22, 46);
            setBrickBlock(24, 46);
            setBrickBlock(26, 46);
            setBrickBlock(28, 46);
            setBrickBlock(22, 48);
            setBrickBlock(22, 50);
            setBrickBlock(28, 48);
            setBrickBlock(28, 50);
            return;
        }
        if(1 == layer)
        {
            tiles[layer].setCell(11, 23, tile);
            tiles[layer].setCell(12, 23, tile);
            tiles[layer].setCell(13, 23, tile);
            tiles[layer].setCell(14, 23, tile);
            tiles[layer].setCell(11, 24, tile);
            tiles[layer].setCell(11, 25, tile);
            tiles[layer].setCell(14, 24, tile);
            tiles[layer].setCell(14, 25, tile);
            return;
        }
        System.out.println("in setWallLayer(int layer, int tile) error");
    }

    /**
     * Writes the same quarter pattern as setLevel: 1 at top left, 2 at bottom left, 3 at top right
     * and 4 at bottom right.
     */
    private void setBrickBlock(int col, int row)
    {
        tiles[2].setCell(col, row, 1);
        tiles[2].setCell(col, row + 1, 2);
        tiles[2].setCell(col + 1, row, 3);
        tiles[2].setCell(col + 1, row + 1, 4);
    }

    /**
     * ActionSprite moves the mode from 35 to 36 and back to 34 through these three setters, while
     * animateTiles reads it each frame.
     */
    public final void setModeSteelWall()
    {
        mode = 35;
    }

    public final void setModeNormal()
    {
        mode = 34;
    }

    public final void setModeWallBlink()
    {
        mode = 36;
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     * Destroys every active enemy. An explosion marks each one's centre only while a free one
     * remains, but the enemy is destroyed either way.
     */
    public final void destroyEnemies()
    {
        // Only enemies that can move are destroyed. The explosion pool is searched from its start
        // for each enemy.
        for(int i = 0; i <= enemies.length - 1; i++)
        {
            if(enemies[i].canMove())
            {
                for(int j = 0; j <= explosions.length - 1; j++)
                {
                    if(!explosions[j].isVisible())
                    {
                        explosions[j].initSprite(enemies[i].getX() + enemies[i].getWidth() / 2, enemies[i].getY() + enemies[i].getHeight() / 2, -1);
                        break;
                    }
                }

                enemies[i].destroy();
            }
        }
    }

    public final void resumeUpdates()
    {
        updating = true;
    }

    /**
     * While false, enemies are updated with false and fireEnemyShells returns at once.
     * ActionSprite sets it back to true after 100 frames.
     */
    public final void pauseUpdates()
    {
        updating = false;
    }

    public final boolean isUpdating()
    {
        return updating;
    }

    /**
     * Receives tickProgress during construction and showScoreScreen at the end of a stage or game.
     */
    public TankCanvas host;
    private int phase;
    private int levelIndex;
    private SpriteGroup stage;
    private TileMap tiles[];
    private Image tileImages[];
    private Image playerImage;
    private Tank playerTank;
    private Image shellImage;
    private Shell playerShells[];
    private Shell enemyShells[];
    private TiledSprite shieldSprite;
    private PropSprite bursts[];
    private PropSprite explosions[];
    private Image explosionImage;
    private Image itemImage;
    private Image enemyImage;
    private Tank enemies[];
    private boolean updating;
    private Image scoreImage;
    private PropSprite scorePopups[];
    private TiledSprite baseSprite;
    private Image pauseImage;
    private Image gameOverImage;
    private PlayerInfo statusPanel;
    /**
     * Frames the game-over banner has held at the centre.
     */
    private int slideTicks;
    /**
     * Frames counted with every enemy gone after the stage is clear.
     */
    private int clearTicks;
    private ActionSprite actionSprite;
    private int mode;
    private Tank playerTargets[];
    private int slideY;
    /**
     * Frames since the player died, counted up to 12.
     */
    private int respawnTicks;
    private int enemyFireTicks[];
}
