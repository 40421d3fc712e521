/*
 * Runs one tank, player or enemy, through its states once per update call, and the game field is
 * 156 by 156 pixels. update first advances the appearing, shield and ice-slide counters. It then
 * moves the tank from key states (player) or random rolls (enemy) and undoes any step that
 * overlaps another tank, the obstacle sprite, wall layers 1 to 3 or the field edge. Last, it picks
 * a frame sequence from kind, category, direction, level and, for level 4 enemies, hitsLeft. The
 * constructor calls reset to set parameters and grid position, and reset can be called again
 * later. destroy, takeDamage, shield and upgrade change state or level between updates, and the
 * lastDirection, lastLevel, lastState and lastHitsLeft fields record what the current sequence was
 * built for, so a change to one of them triggers a rebuild on the next update.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import tank.GameData;
import tank.TankCanvas;

/**
 * A player (kind 12) or enemy (kind 13) tank. States: 14 appearing, 15 destroyed and hidden, 16
 * moving, 19 sliding on ice without input, 24 player shielded after appearing, 25 shielded by
 * shield(). Movement and the chosen frame sequence both depend on state.
 */
public final class Tank extends TiledSprite {
   /**
    * Supplies the key states that drive the player's movement in update.
    */
   private TankCanvas canvas;
   /**
    * Levels 1 to 4 select frame tables; any other value matches no table and leaves the sequence
    * unchanged.
    */
   private int level;
   /**
    * Level the player's current sequence was built for; -1 forces a rebuild.
    */
   private int lastLevel;
   private int speed;
   // 8 up, 9 down, 10 left, 11 right
   private int direction;
   /**
    * Direction the current sequence was built for, which is effectively the previous update's
    * facing. The player moves only when it equals the pressed direction, and the grid snap
    * compares it with the new direction.
    */
   private int lastDirection;
   // 12 player, 13 enemy
   private int kind;
   /**
    * Picks the enemy frame set: 27 or 26; takeDamage turns 26 into 27.
    */
   private int category;
   /**
    * Compared only while appearing, so the appearing frames are set once per entry into state 14.
    */
   private int lastState;
   private int state;
   /**
    * Counts how often the appearing animation lands on frame 3.
    */
   private int flashCycles;
   /**
    * Counts updates spent sliding in state 19; the slide ends at 12.
    */
   private int slideTicks;
   /**
    * Counts updates in state 24; the player leaves it at 60.
    */
   private int spawnShieldTicks;
   /**
    * Counts up from the value given to shield until it reaches 10.
    */
   private int shieldTicks;
   /**
    * Set only by reset for level 4 enemies. A tank constructed any other way keeps the default 0,
    * so its first takeDamage takes it to -1 and destroys it.
    */
   private int hitsLeft;
   /**
    * Hit count the level 4 enemy sequence was built for.
    */
   private int lastHitsLeft;
   /**
    * Set whenever a step is undone; only the enemy logic reads it, to choose a new direction on
    * the next update.
    */
   private boolean blocked;

   public Tank(TankCanvas canvas, Image image, int frameWidth, int frameHeight, int level, int speed, int direction, int kind, int category, int state, int gridX, int gridY) {
      super(image, frameWidth, frameHeight);
      this.canvas = canvas;
      this.setVisible(false);
      this.reset(level, speed, direction, kind, category, state, gridX, gridY);
   }

   /**
    * Clears flashCycles, the state-19 counter and the blocked flag, and places the tank at the grid
    * cell gridX, gridY.
    */
   public final void reset(int level, int speed, int direction, int kind, int category, int state, int gridX, int gridY) {
      this.level = level;
      this.speed = speed;
      this.direction = direction;
      this.kind = kind;
      this.category = category;
      this.state = state;
      // reset leaves spawnShieldTicks, shieldTicks and the last* markers unchanged, so they keep
      // values from the tank's previous life.
      this.flashCycles = 0;
      this.slideTicks = 0;
      this.setVisible(true);
      this.blocked = false;
      // Only a level 4 enemy gets its hitsLeft set. Setting lastHitsLeft to -1 makes the next
      // update choose the frames for the current count.
      if(4 == level && 13 == kind) {
         this.hitsLeft = 3;
         this.lastHitsLeft = -1;
      }

      this.setPosition(GameData.cellToPixelX(gridX), GameData.cellToPixelY(gridY));
   }

   /**
    * walls needs entries 1 to 4: layers 1 to 3 block movement and layer 4 is ice. player is
    * checked only by enemies. tanks is checked by every kind, and only the enemy loop skips this
    * tank. When active is false the tank takes no step, but counters, snapping and frame choice
    * still run.
    */
   public final void update(int tick, TileMap[] walls, TiledSprite obstacle, boolean active, Tank player, Tank[] tanks) {
      // Visibility follows state on every update, so a destroyed tank stays hidden and any other
      // state is shown.
      if(15 == this.state) {
         this.setVisible(false);
      } else {
         this.setVisible(true);
      }

      // After the animation has reached frame 3 three times, the player goes to 24 and an enemy to
      // 16. Setting lastDirection and lastLevel to -1 forces the facing sequence to replace the
      // appearing frames.
      if(14 == this.state) {
         this.nextFrame();
         if(this.getFrame() == 3) {
            ++this.flashCycles;
            if(3 == this.flashCycles) {
               if(12 == this.kind) {
                  this.state = 24;
               } else if(13 == this.kind) {
                  this.state = 16;
               }

               this.flashCycles = 0;
               this.lastDirection = -1;
               this.lastLevel = -1;
            }
         }
      } else if(16 == this.state || 24 == this.state || 25 == this.state) {
         // Only the player counts state 24. On reaching 60 it goes to 16, and the -1 markers force
         // the sequence to be rebuilt on this same update.
         if(24 == this.state && 12 == this.kind) {
            ++this.spawnShieldTicks;
            if(60 == this.spawnShieldTicks) {
               this.state = 16;
               this.spawnShieldTicks = 0;
               this.lastDirection = -1;
               this.lastLevel = -1;
            }
         }

         // shield(ticks) sets the starting count, so state 25 lasts 10 - ticks updates. For
         // example, shield(4) returns to 16 after 6.
         if(25 == this.state && 12 == this.kind) {
            // shield expects a starting count below 10, because a count of 10 or more passes 10
            // without matching. Only the player's count advances, so an enemy set to 25 stays
            // there while still moving as in 16.
            ++this.shieldTicks;
            if(10 == this.shieldTicks) {
               this.state = 16;
               this.shieldTicks = 0;
            }
         }

         // Every later collision check restores these, which also undoes any grid snap made this
         // update.
         int oldX = this.getX();
         int oldY = this.getY();
         // Only one key is obeyed per update, in the priority up, right, left, down. A new
         // direction only turns the tank: for example, facing up (8) and pressing right gives
         // direction 11 while lastDirection is still 8, so there is no move. The sequence rebuild
         // at the end sets lastDirection to 11, and the next update moves speed pixels right.
         if(12 == this.kind && active) {
            int keyStates = this.canvas.getKeyStates();
            if((keyStates & GameCanvas.UP_PRESSED) != 0) {
               this.direction = 8;
               this.nextFrame();
               if(this.lastDirection == this.direction) {
                  this.move(0, -this.speed);
               }

               // Runs whether or not the tank moved. Entering state 19 here still lets this update
               // finish its checks, and the sequence code accepts 19.
               this.startSlideOnIce(walls);
            } else if((keyStates & GameCanvas.RIGHT_PRESSED) != 0) {
               this.direction = 11;
               this.nextFrame();
               if(this.lastDirection == this.direction) {
                  this.move(this.speed, 0);
               }

               this.startSlideOnIce(walls);
            } else if((keyStates & GameCanvas.LEFT_PRESSED) != 0) {
               this.direction = 10;
               this.nextFrame();
               if(this.lastDirection == this.direction) {
                  this.move(-this.speed, 0);
               }

               this.startSlideOnIce(walls);
            } else if((keyStates & GameCanvas.DOWN_PRESSED) != 0) {
               this.direction = 9;
               this.nextFrame();
               if(this.lastDirection == this.direction) {
                  this.move(0, this.speed);
               }

               this.startSlideOnIce(walls);
            }
         } else if(13 == this.kind && active) {
            int roll;
            int random;
            // roll is the random value plus 1. A roll of 80 or more turns down, 40 to 79 turns
            // sideways, and 37 to 39 turns up, while below 37 the direction is kept. For example,
            // random 85 gives roll 86 and direction 9, and random 37 gives roll 38 and direction
            // 8.
            if(this.blocked) {
               // pick a new direction after bumping into something
               random = GameData.randomBelow(100);
               roll = random + 1;
               if(roll >= 80) {
                  this.direction = 9;
               } else if(roll >= 40) {
                  random = GameData.randomBelow(10);
                  int sideRoll = random + 1;
                  // 78 is half the 156-pixel field. A sideRoll of 3 or more turns toward the
                  // centre, so right of 78 it usually turns left and otherwise usually right; a
                  // sideRoll of 1 or 2 turns the other way.
                  if(this.getX() > 78) {
                     if(sideRoll >= 3) {
                        this.direction = 10;
                     } else {
                        this.direction = 11;
                     }
                  } else if(sideRoll >= 3) {
                     this.direction = 11;
                  } else {
                     this.direction = 10;
                  }
               } else if(roll >= 37) {
                  this.direction = 8;
               }

               this.blocked = false;
            } else {
               random = GameData.randomBelow(100);
               roll = random + 1;
               // An enemy that is not blocked re-picks only when roll is 98 or more; random 2
               // gives direction 10. The pick may repeat the current direction.
               if(roll >= 98) {
                  random = GameData.randomBelow(4);
                  this.direction = random + 8;
               }
            }

            // Enemies, unlike the player, move at once in a new direction without a turning
            // update.
            if(8 == this.direction) {
               this.move(0, -this.speed);
            } else if(9 == this.direction) {
               this.move(0, this.speed);
            } else if(10 == this.direction) {
               this.move(-this.speed, 0);
            } else if(11 == this.direction) {
               this.move(this.speed, 0);
            }

            // Enemy frames advance every second tick; the player's advance on each update with a
            // key held.
            if(tick % 2 == 0) {
               this.nextFrame();
            }
         }

         // snap to the grid when turning
         int x = this.getX();
         int y = this.getY();
         // The probe points sit 3 pixels inside the corners of a box half the sprite's width and
         // height. Turning from horizontal to vertical snaps x to a cell, and turning from
         // vertical to horizontal snaps y. A reversal or an unchanged direction matches no branch
         // and does not snap. For example, moving left (10) and then turning up (8) snaps x to the
         // cell that holds x + 3.
         int halfWidth = this.getWidth() / 2;
         int halfHeight = this.getHeight() / 2;
         int topLeftX = x + 3;
         int topLeftY = y + 3;
         int topRightX = x + halfWidth - 3;
         int topRightY = y + 3;
         int bottomLeftX = x + 3;
         int bottomLeftY = y + halfHeight - 3;
         int bottomRightX = x + halfWidth - 3;
         int bottomRightY = y + halfHeight - 3;
         if(10 == this.lastDirection && 8 == this.direction) {
            this.setPosition(GameData.cellToPixelX(GameData.pixelToCellX(topLeftX)), this.getY());
         } else if(10 == this.lastDirection && 9 == this.direction) {
            this.setPosition(GameData.cellToPixelX(GameData.pixelToCellX(bottomLeftX)), this.getY());
         } else if(11 == this.lastDirection && 8 == this.direction) {
            this.setPosition(GameData.cellToPixelX(GameData.pixelToCellX(topRightX)), this.getY());
         } else if(11 == this.lastDirection && 9 == this.direction) {
            this.setPosition(GameData.cellToPixelX(GameData.pixelToCellX(bottomRightX)), this.getY());
         } else if(8 == this.lastDirection && 10 == this.direction) {
            int snappedY = GameData.cellToPixelY(GameData.pixelToCellY(topLeftY));
            this.setPosition(this.getX(), snappedY);
         } else if(8 == this.lastDirection && 11 == this.direction) {
            int snappedY = GameData.cellToPixelY(GameData.pixelToCellY(topRightY));
            this.setPosition(this.getX(), snappedY);
         } else if(9 == this.lastDirection && 10 == this.direction) {
            int snappedY = GameData.cellToPixelY(GameData.pixelToCellY(bottomLeftY));
            this.setPosition(this.getX(), snappedY);
         } else if(9 == this.lastDirection && 11 == this.direction) {
            int snappedY = GameData.cellToPixelY(GameData.pixelToCellY(bottomRightY));
            this.setPosition(this.getX(), snappedY);
         }

         // The player is stopped by the first overlapping entry, with no check for itself and
         // without setting blocked.
         if(12 == this.kind) {
            for(int i = 0; i <= tanks.length - 1; ++i) {
               if(this.collidesWithSprite(tanks[i], false)) {
                  this.setPosition(oldX, oldY);
                  break;
               }
            }
         } else if(13 == this.kind) {
            // An enemy is checked against the player and against every entry in tanks other than
            // itself, and either overlap marks it blocked.
            if(this.collidesWithSprite(player, false)) {
               this.setPosition(oldX, oldY);
               this.blocked = true;
            }

            for(int i = 0; i <= tanks.length - 1; ++i) {
               if(this != tanks[i] && this.collidesWithSprite(tanks[i], false)) {
                  this.setPosition(oldX, oldY);
                  this.blocked = true;
                  break;
               }
            }
         }

         // These checks run only after an actual change of position, so a tank already overlapping
         // that did not move is not pushed back. Wall layers are tested in the order 2, 1, 3, and
         // each can undo the step.
         if((oldX != this.getX() || oldY != this.getY()) && this.collidesWithSprite(obstacle, false)) {
            this.setPosition(oldX, oldY);
            this.blocked = true;
         }

         if(oldX != this.getX() || oldY != this.getY()) {
            if(this.collidesWithTileMap(walls[2], false)) {
               this.setPosition(oldX, oldY);
               this.blocked = true;
            }

            if(this.collidesWithTileMap(walls[1], false)) {
               this.setPosition(oldX, oldY);
               this.blocked = true;
            }

            if(this.collidesWithTileMap(walls[3], false)) {
               this.setPosition(oldX, oldY);
               this.blocked = true;
            }
         }

         // Keeps the whole sprite inside the field: x from 0 to 156 minus the width, and the same
         // for y.
         if(this.getX() < 0 || this.getX() + this.getWidth() > 156 || this.getY() < 0 || this.getY() + this.getHeight() > 156) {
            this.setPosition(oldX, oldY);
            this.blocked = true;
         }
      } else if(19 == this.state) {
         // keep moving on its own in the current direction
         int oldX = this.getX();
         int oldY = this.getY();
         if(this.direction == 8) {
            this.move(0, -this.speed);
         } else if(this.direction == 11) {
            this.move(this.speed, 0);
         } else if(this.direction == 10) {
            this.move(-this.speed, 0);
         } else if(this.direction == 9) {
            this.move(0, this.speed);
         }

         if((oldX != this.getX() || oldY != this.getY()) && this.collidesWithSprite(obstacle, false)) {
            this.setPosition(oldX, oldY);
         }

         if(oldX != this.getX() || oldY != this.getY()) {
            if(this.collidesWithTileMap(walls[2], false)) {
               this.setPosition(oldX, oldY);
            }

            if(this.collidesWithTileMap(walls[1], false)) {
               this.setPosition(oldX, oldY);
            }

            if(this.collidesWithTileMap(walls[3], false)) {
               this.setPosition(oldX, oldY);
            }
         }

         if(this.getX() < 0 || this.getX() + this.getWidth() > 156 || this.getY() < 0 || this.getY() + this.getHeight() > 156) {
            this.setPosition(oldX, oldY);
         }

         // The tank check has no self-exclusion and ends the slide on the first overlap.
         boolean hitTank = false;
         for(int i = 0; i <= tanks.length - 1; ++i) {
            if(this.collidesWithSprite(tanks[i], false)) {
               this.setPosition(oldX, oldY);
               hitTank = true;
               break;
            }
         }

         ++this.slideTicks;
         // The slide ends after at most 12 updates: on the 12th, when the tank no longer overlaps
         // ice layer 4, or when it touched a tank.
         if(12 == this.slideTicks || !this.collidesWithTileMap(walls[4], false) || hitTank) {
            this.state = 16;
            this.slideTicks = 0;
         }
      }

      if(14 == this.state) {
         if(this.lastState != this.state) {
            this.lastState = this.state;
            if(12 == this.kind) {
               this.setSequence(GameData.playerSpawnFrames);
            } else if(13 == this.kind) {
               this.setSequence(GameData.enemySpawnFrames);
            }
         }
      } else if(16 == this.state || 19 == this.state || 24 == this.state || 25 == this.state) {
         // The player rebuilds when direction or level differs from what was recorded. upgrade
         // changes level without touching lastLevel, so the next update swaps in the higher
         // level's frames.
         if(12 == this.kind) {
            if(this.lastDirection != this.direction || this.lastLevel != this.level) {
               this.lastDirection = this.direction;
               this.lastLevel = this.level;
               this.lastState = this.state;
               if(8 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.flagTable4);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable2);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable4);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.pairTable6);
                  }
               } else if(9 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable18);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable20);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable22);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.pairTable24);
                  }
               } else if(10 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable27);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable29);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable31);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.pairTable33);
                  }
               } else if(11 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable9);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable11);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable13);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.pairTable15);
                  }
               }
            }
         } else if(13 == this.kind) {
            // Enemies rebuild on a direction change. Otherwise only a level 4 enemy rebuilds, and
            // only when hitsLeft changed, because its frames depend on the hits it has left.
            if(this.lastDirection != this.direction) {
               this.lastDirection = this.direction;
               this.lastState = this.state;
            } else {
               if(12 == this.kind) {
                  return;
               }

               if(13 == this.kind) {
                  if(4 != this.level) {
                     return;
                  }

                  if(this.hitsLeft == this.lastHitsLeft) {
                     return;
                  }

                  this.lastDirection = this.direction;
                  this.lastState = this.state;
                  this.lastHitsLeft = this.hitsLeft;
               }
            }

            // A category other than 26 or 27 picks no sequence, even though the markers were
            // already updated.
            if(27 == this.category) {
               if(8 == this.direction) {
                  if(1 == this.level) {
                     // For a level 4 enemy with hitsLeft 3 facing up, tileGroupsA[3] is used.
                     // After one hit hitsLeft is 2, and the next update switches to tileGroupsA[2]
                     // without the tank turning.
                     this.setSequence(GameData.pairTable4And5);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable8And9);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable23And24);
                  } else if(4 == this.level) {
                     // hitsLeft indexes the level 4 arrays here and must stay within 0..3. reset
                     // sets it to 3.
                     this.setSequence(GameData.tileGroupsA[this.hitsLeft]);
                  }
               } else if(9 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable46And47);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable50And51);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable54And55);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.tileGroupsC[this.hitsLeft]);
                  }
               } else if(10 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable69And70);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable73And74);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.pairTable77And78);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.tileGroupsD[this.hitsLeft]);
                  }
               } else if(11 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.pairTable31And32);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.pairTable27And28);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.flagTable2);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.tileGroupsB[this.hitsLeft]);
                  }
               }
            } else if(26 == this.category) {
               if(8 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.quadTable811);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.quadTable4756);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.quadTable2326);
                  } else if(4 == this.level) {
                     // Level 4 red enemies index by hitsLeft under the same 0 to 3 rule as
                     // category 27.
                     this.setSequence(GameData.mixedGroupsA[this.hitsLeft]);
                  }
               } else if(9 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.quadTable4649);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.quadTable5053);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.quadTable5457);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.mixedGroupsC[this.hitsLeft]);
                  }
               } else if(10 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.quadTable6972);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.quadTable7376);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.quadTable7780);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.mixedGroupsD[this.hitsLeft]);
                  }
               } else if(11 == this.direction) {
                  if(1 == this.level) {
                     this.setSequence(GameData.quadTable2730);
                  } else if(2 == this.level) {
                     this.setSequence(GameData.quadTable3134);
                  } else if(3 == this.level) {
                     this.setSequence(GameData.flagTable3);
                  } else if(4 == this.level) {
                     this.setSequence(GameData.mixedGroupsB[this.hitsLeft]);
                  }
               }
            }
         }
      }

   }

   /**
    * Only the player slides, and only while it overlaps wall layer 4.
    */
   private void startSlideOnIce(TileMap[] walls) {
      if(this.kind == 12 && this.collidesWithTileMap(walls[4], false)) {
         this.state = 19;
      }

   }

   /**
    * An appearing tank (state 14) counts as alive.
    */
   public final boolean isAlive() {
      return 15 != this.state;
   }

   public final int getDirection() {
      return this.direction;
   }

   public final int getLevel() {
      return this.level;
   }

   /**
    * False while appearing or hidden.
    */
   public final boolean canMove() {
      return 14 != this.state && this.isVisible();
   }

   public final int getState() {
      return this.state;
   }

   public final int getKind() {
      return this.kind;
   }

   /**
    * Matches takeDamage's final hit: state 15 and hidden, and update keeps it hidden.
    */
   public final void destroy() {
      this.state = 15;
      this.setVisible(false);
   }

   /**
    * Caps at 4: level 3 becomes 4, and 4 stays 4.
    */
   public final void upgrade() {
      this.level = this.level == 4?4:this.level + 1;
   }

   /**
    * Replaces whatever state the tank was in. With ticks 4 the player returns to 16 after six
    * updates.
    */
   public final void shield(int ticks) {
      this.state = 25;
      this.shieldTicks = ticks;
   }

   public final boolean isRed() {
      return this.category == 26;
   }

   /**
    * A category 26 (red) tank becomes 27 on its first hit and drops the pick-up, and it still loses
    * a hit. Returns true only when hitsLeft drops from 0 to -1. A level 4 enemy starting at 3
    * survives three hits and is destroyed by the fourth.
    */
   public final boolean takeDamage(ActionSprite pickup) {
      // The category switch makes chooseAction run on the first hit only; later hits find category
      // 27.
      if(this.category == 26) {
         pickup.chooseAction();
         this.category = 27;
      }

      --this.hitsLeft;
      if(this.hitsLeft == -1) {
         this.state = 15;
         this.setVisible(false);
         return true;
      } else {
         return false;
      }
   }
}
