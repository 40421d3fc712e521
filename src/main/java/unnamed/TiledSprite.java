package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A sprite whose frames are equal tiles cut from one image. The frame drawn is
 * sequence[frameIndex], and collisions use the clip rectangle placed at x, y.
 */
public class TiledSprite extends Layer {

    private Image image;                 // 原始图像。
	private int tileWidth;            	 // 单个瓦片的宽度。
	private int tileHeight;             // 单个瓦片的高度。
	private int[] sequence;             // 瓦片的编号序列。
	private int tileCount;              // 瓦片个数。
	private int frameIndex;                     // 动画帧指针。

	private int transform;              // 本精灵的变换。

	private int scrollX;				// 未变换时横向滚动偏移像素。
	private int scrollY;				// 未变换时纵向滚动偏移像素。
	private int frameWidth;				// 未变换时显示窗口宽度。
	private int frameHeight;			// 未变换时显示窗口高度。

	private int clipX;                  // 显示区域在变换后精灵里的横坐标。
	private int clipY;                  // 显示区域在变换后精灵里的纵坐标。
	private int clipWidth;				// 横向显示像素个数。
	private int clipHeight;				// 纵向显示像素个数。

	private boolean customSequence;     // 是否由用户指定动画帧序列。

	private int[] tileX;                // 各个瓦片的横坐标。
	private int[] tileY;                // 各个瓦片的纵坐标。

	/**
	 * Creates a new sprite based on the specified image and frame size. The number of frames is automatically calculated
	 * when the frame dimensions are known. The frames are numbered starting from 0 in English reading order, i.e. left to
	 * right and top to bottom. The frame sequence, if not specified by the user, includes all frames of the image.
	 * @param image  instance of the Image class
	 * @param frameWidth  individual frame width in pixels
	 * @param frameHeight  individual frame height in pixels
	 * @throws IllegalArgumentException  if the frame dimensions do not divide evenly into the image's dimensions, or if
	 *             the frame width or height is not greater than zero
	 * @throws NullPointerException - if image is null
	 * @see #setSequence
	 */
	public TiledSprite(Image image, int frameWidth, int frameHeight) {
		super(frameWidth, frameHeight);

		// Frame sizes must be positive and divide the image exactly, so every tile lies wholly
		// inside it. For example, a 64x32 image with 16x16 frames gives 8 tiles. A null image
		// throws NullPointerException here.
		if(frameWidth < 1 || frameHeight < 1 || ((image.getWidth() % frameWidth) != 0)
				|| (image.getHeight() % frameHeight) != 0)
			throw new IllegalArgumentException();

		// customSequence is still false at this point, so initTiles also builds the default
		// sequence 0..tileCount-1 and sets frameIndex to 0.
		initTiles(image, frameWidth, frameHeight, false);
		this.scrollX = 0;
		this.scrollY = 0;
		this.frameWidth = this.width;
		this.frameHeight = this.height;

		/*
		 * Sequence implicitly initialized by initTiles to {0, 1, 2, ...},
		 * in frameIndex == 0
		 */

		int swappedWidth, swappedHeight;

		// Adjust the reference pixel to match that of modes that include
		// transformations.
		int refPixelX = 0;
		int refPixelY = 0;

		// Adjust reference pixel via a snapshot of the current and new
		// transforms.
		int oldX = transformX(refPixelX, refPixelY, transform);
		// transform still holds its default 0 here, so the old and new points are equal and x, y
		// do not move.
		int oldY = transformY(refPixelX, refPixelY, transform);
		int newX = transformX(refPixelX, refPixelY, 0);
		int newY = transformY(refPixelX, refPixelY, 0);
		this.x += oldX - newX;
		this.y += oldY - newY;
		transform = 0;
		
		// The switch value is 0 (Sprite.TRANS_NONE), so only the first case runs. The clip becomes
		// the whole untransformed frame, and width and height become the tile size. In the other
		// cases, the 90 and 270 degree turns swap width and height.
		switch (0) {
			case Sprite.TRANS_NONE:
				clipX = 0;
				clipY = 0;
				clipWidth = this.frameWidth;
				clipHeight = this.frameHeight;

				swappedWidth = tileWidth;
				swappedHeight = tileHeight;
				break;
			case Sprite.TRANS_MIRROR_ROT180:
				clipX = 0;
				clipY = tileHeight - (clipY + this.frameHeight);
				clipWidth = this.frameWidth;
				clipHeight = this.frameHeight;
				swappedWidth = tileWidth;
				swappedHeight = tileHeight;
				break;
			case Sprite.TRANS_MIRROR:
				clipX = tileWidth - (clipX + this.frameWidth);
				clipY = 0;
				clipWidth = this.frameWidth;
				clipHeight = this.frameHeight;

				swappedWidth = tileWidth;
				swappedHeight = tileHeight;
				break;
			case Sprite.TRANS_ROT180:
				clipX = tileWidth - (clipX + this.frameWidth);
				clipY = tileHeight - (clipY + this.frameHeight);
				clipWidth = this.frameWidth;
				clipHeight = this.frameHeight;

				swappedWidth = tileWidth;
				swappedHeight = tileHeight;
				break;
			case Sprite.TRANS_MIRROR_ROT270:
				clipY = 0;
				clipX = 0;
				clipWidth = this.frameHeight;
				clipHeight = this.frameWidth;

				swappedWidth = tileHeight;
				swappedHeight = tileWidth;
				break;
			case Sprite.TRANS_ROT90:
				clipX = tileHeight - (clipX + this.frameHeight);
				clipY = 0;
				clipWidth = this.frameHeight;
				clipHeight = this.frameWidth;

				swappedWidth = tileHeight;
				swappedHeight = tileWidth;
				break;
			case Sprite.TRANS_ROT270:
				clipX = 0;
				clipY = tileWidth - (clipY + this.frameWidth);
				clipWidth = this.frameHeight;
				clipHeight = this.frameWidth;

				swappedWidth = tileHeight;
				swappedHeight = tileWidth;
				break;
			case Sprite.TRANS_MIRROR_ROT90:
				clipX = tileHeight - (clipX + this.frameHeight);
				clipY = tileWidth - (clipY + this.frameWidth);
				clipWidth = this.frameHeight;
				clipHeight = this.frameWidth;
				swappedWidth = tileHeight;
				swappedHeight = tileWidth;
				break;

			default:
				throw new IllegalArgumentException();
		}

		this.width = swappedWidth;
		this.height = swappedHeight;

	}

	/**
	 * Changes the current animation frame.
	 *
	 * @param sequenceIndex  index of the animation frame (>= 0)
	 * @throws IndexOutOfBoundsException  if sequenceIndex is negative or >= the number of frames in the sequence
	 */
	public final void setFrame(int sequenceIndex) {
		// The valid range is 0 to sequence.length - 1. The index is into the sequence, not into
		// the tiles.
		if (sequenceIndex < 0 || sequenceIndex >= sequence.length)
			throw new IndexOutOfBoundsException();

		frameIndex = sequenceIndex;
	}

	/**
	 * Returns the index of the current frame from the sequence.
	 * @return  index of the current sequence frame
	 * @see #setFrame
	 */
	public final int getFrame() {
		return frameIndex;
	}

	/**
	 * Increments the frame sequence pointer. If the current frame is the last in the sequence, sets the pointer to
	 * the first frame.
	 * @see #getFrame()
	 */
	public final void nextFrame() {
		// This wraps to the start. With a 3-entry sequence, index 2 goes to 0. The sequence always
		// has at least one entry, so the modulo never divides by zero.
		frameIndex = (frameIndex + 1) % sequence.length;
	}

	/**
	 * Paints the sprite at its current location. The sprite will be painted only if it is visible.
	 * @param g  the Graphics object to be used for rendering the sprite
	 * @throws NullPointerException  if g is null
	 */
	public final void paint(Graphics g) {
		if (g == null) {
			throw new NullPointerException();
		}

		if (visible) {
			// The source region is the whole tile named by the current sequence entry. Its
			// top-left corner is placed at x, y after the transform is applied.
			g.drawRegion(image, tileX[sequence[frameIndex]], tileY[sequence[frameIndex]], tileWidth, tileHeight,
					transform, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	/** Sets the frame sequence. */
	public final void setSequence(int[] sequence) {
		// Passing null restores the default sequence over all tiles in reading order.
		if (sequence == null) {
			frameIndex = 0;
			this.customSequence = false;
			this.sequence = new int[tileCount];
			for (int i = 0; i < tileCount; ++i)
				this.sequence[i] = i;
		}
		else {
			// Every entry is checked before any field changes, so a rejected array leaves the old
			// sequence and frame in place.
			if (sequence.length < 1)
				throw new IllegalArgumentException();

			// Verify that all array elements are valid frame indices before
			// modifying the current sequence field.

			for (int i = 0; i < sequence.length; ++i)
				if (sequence[i] < 0 || sequence[i] >= tileCount)
					throw new ArrayIndexOutOfBoundsException();

			// Modify the sequence.
			this.customSequence = true;
			// The array is copied, so later edits to the caller's array have no effect. frameIndex
			// is reset because the new sequence may be shorter.
			this.sequence = new int[sequence.length];
			System.arraycopy(sequence, 0, this.sequence, 0, sequence.length);
			frameIndex = 0;
		}
	}

	/**
	 * Returns true if the two sprites collide. pixelLevel is ignored; only the clip rectangles are compared.
	 */
	public final boolean collidesWithSprite(TiledSprite otherSprite, boolean pixelLevel) {
		// If either sprite is not visible, return false immediately.

		if (!otherSprite.visible || !this.visible)
			return false;

		// Check for bounding rectangle collision.

		int x2 = otherSprite.x + otherSprite.clipX;
		int y2 = otherSprite.y + otherSprite.clipY;
		int width2 = otherSprite.clipWidth;
		int height2 = otherSprite.clipHeight;

		int x1 = this.x + this.clipX;
		int y1 = this.y + this.clipY;
		int width1 = this.clipWidth;
		int height1 = this.clipHeight;				
		// pixelLevel is never read. Rectangles that only share an edge do not collide.
		return overlaps(x2, y2, x2 + width2, y2 + height2, x1, y1, x1
				+ width1, y1 + height1);
	}

	/** Return true if this sprite collides with the given tile map. */
	public final boolean collidesWithTileMap(TileMap tileMap, boolean pixelLevel) {
		// If either layer is not visible, return false immediately.

		if (!tileMap.visible || !this.visible)
			return false;

		int mapX1 = tileMap.x;
		int mapY1 = tileMap.y;
		int mapX2 = mapX1 + tileMap.width;
		int mapY2 = mapY1 + tileMap.height;
		int cellWidth = tileMap.getTileWidth();
		int cellHeight = tileMap.getTileHeight();
		int x1 = this.x + this.clipX;
		int y1 = this.y + this.clipY;
		int x2 = x1 + this.clipWidth;
		int y2 = y1 + this.clipHeight;
		int columns = tileMap.getColumns();
		int rows = tileMap.getRows();

		if (!overlaps(mapX1, mapY1, mapX2, mapY2, x1, y1, x2, y2))
			return false;

		// Any non-empty cell under the sprite's clip rectangle is a collision.
		int startColumn = x1 <= mapX1 ? 0 : (x1 - mapX1) / cellWidth;
		// A sprite that starts above or left of the map is clamped to the first row or column.
		int startRow = y1 <= mapY1 ? 0 : (y1 - mapY1) / cellHeight;
		// x2 and y2 are exclusive, so 1 is subtracted to reach the last covered pixel. With the
		// map at 0 and 16-pixel cells, a sprite spanning 20..36 checks columns 1 and 2. A sprite
		// reaching past the map is clamped to the last column or row.
		int endColumn = x2 < mapX2 ? (x2 - 1 - mapX1) / cellWidth : columns - 1;
		int endRow = y2 < mapY2 ? (y2 - 1 - mapY1) / cellHeight : rows - 1;
		for (int row = startRow; row <= endRow; row++) {
			for (int column = startColumn; column <= endColumn; column++) {
				// Only cells with value 0 are treated as empty.
				if (tileMap.getCell(column, row) != 0)
					return true;
			}
		}
		return false;
	}

	

	// ------------------------------------------------------------------------
	// Private methods.
	// ------------------------------------------------------------------------

	private void initTiles(Image image, int tileWidth, int tileHeight, boolean startAtAnchor) {
		// This cuts the image into tiles and records each tile's top-left corner. It also resets
		// frameIndex, and it rebuilds the sequence only when no custom one is set.
		int locX, locY;
		int currentTile;
		int imageWidth = image.getWidth(), imageHeight = image.getHeight();

		int tilesX = imageWidth / tileWidth;
		int tilesY = imageHeight / tileHeight;

		this.image = image;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.tileCount = tilesX * tilesY;

		this.tileX = new int[tileCount];
		this.tileY = new int[tileCount];

		// Reset the sequence pointer.
		this.frameIndex = 0;
		// A custom sequence is kept as it is and not rebuilt here.
		if (!customSequence)
			this.sequence = new int[tileCount];

		currentTile = 0;
		// Tiles are numbered row by row. In a 64x32 image with 16x16 tiles, tile 5 sits at (16,
		// 16).
		for (locY = 0; locY < imageHeight; locY += tileHeight) {
			for (locX = 0; locX < imageWidth; locX += tileWidth) {
				tileX[currentTile] = locX;
				tileY[currentTile] = locY;
				if (!customSequence)
					sequence[currentTile] = currentTile;
				++currentTile;
			}
		}
	}

	/** Return true if rect2 overlaps rect1. */
	private static boolean overlaps(int x1, int y1, int x2, int y2, int s1, int t1, int s2, int t2) {
		// Both rectangles are half-open, so the comparisons are strict. When s1 equals x2, the
		// result is false.
		if (s1 < x2 && t1 < y2 && s2 > x1 && t2 > y1)
			return true;
		return false;

	}

	/**
	 * Returns the x coordinate as transformed by the specified transform.
	 */
	private int transformX(int x, int y, int transform) {
		// This maps a pixel of the untransformed tile to its position after the transform. The -1
		// targets the last pixel index: with tileWidth 16, a mirror sends x = 0 to 15.
		int resultX = 0;
		switch (transform) {
			case Sprite.TRANS_NONE:
				resultX = x;
				break;
			case Sprite.TRANS_MIRROR_ROT180:
				resultX = x;
				break;
			case Sprite.TRANS_MIRROR:
				resultX = tileWidth - x - 1;
				break;
			case Sprite.TRANS_ROT180:
				resultX = tileWidth - x - 1;
				break;
			case Sprite.TRANS_MIRROR_ROT270:
				resultX = y;
				break;
			case Sprite.TRANS_ROT90:
				resultX = tileHeight - y - 1;
				break;

			case Sprite.TRANS_ROT270:
				resultX = y;
				break;
			case Sprite.TRANS_MIRROR_ROT90:
				resultX = tileHeight - y - 1;
				break;

			default:
				throw new IllegalArgumentException();
		}
		return resultX;
	}

	/**
	 * Returns the y coordinate as transformed by the specified transform.
	 */

	private int transformY(int x, int y, int transform) {
		// This is the vertical counterpart of transformX, using the same -1 rule.
		int resultY = 0;
		switch (transform) {
			case Sprite.TRANS_NONE:
				resultY = y;
				break;
			case Sprite.TRANS_MIRROR_ROT180:
				resultY = tileHeight - y - 1;
				break;
			case Sprite.TRANS_MIRROR:
				resultY = y;
				break;
			case Sprite.TRANS_ROT180:
				resultY = tileHeight - y - 1;
				break;
			case Sprite.TRANS_MIRROR_ROT270:
				resultY = x;
				break;
			case Sprite.TRANS_ROT90:
				resultY = x;
				break;

			case Sprite.TRANS_ROT270:
				resultY = tileWidth - x - 1;
				break;
			case Sprite.TRANS_MIRROR_ROT90:
				resultY = tileWidth - x - 1;
				break;

			default:
				throw new IllegalArgumentException();
		}
		return resultY;
	}

}
