package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An ordered list of layers, painted so that the first one added ends up on top.
 */
public final class SpriteGroup {
	private int offsetX,offsetY;
    /** The layers in this group. */
    private Layer[] sprites;
    /** Number of slots actually occupied by layers. */
    private int count;

    /** Constructs a new, empty group. */
    public SpriteGroup() {
        // Creates a reasonably sized array.
        sprites = new Layer[4];
		offsetX = offsetY = 0;
    }

    /**
     * Adds a layer after all existing layers. If the layer is already in this group then it is first removed.
     * @param layer  the layer to be added
     * @throws NullPointerException  if layer is null
     */
    public final void add(Layer layer) {
        if (layer == null) {
            throw new NullPointerException();
        }

		// This removes an existing copy of the layer, so each layer appears at most once and moves
		// to the end.
		for (int location = count; --location >= 0;) {
            if (sprites[location] == layer) {
                System.arraycopy(sprites, location + 1, sprites, location, count - location - 1);
                sprites[--count] = null;
            }
        }

		int oldCount = count;
        // The array grows by 4 slots when it is full.
        if (count == sprites.length) {
            // Need to increase array size.
            Layer[] expandedArray = new Layer[count + 4];
            System.arraycopy(sprites, 0, expandedArray, 0, count);
            System.arraycopy(sprites, oldCount, expandedArray, oldCount + 1, count - oldCount);
            sprites = expandedArray;
        }
        else {
            System.arraycopy(sprites, oldCount, sprites, oldCount + 1, count - oldCount);
        }
        sprites[oldCount] = layer;
        ++count;

    }

    /**
     * Renders all the visible layers in this group, from the last added to the first.
     * @param g  the Graphics object to be used
     * @param x  not used
     * @param y  not used
     * @throws NullPointerException  if g is null
     */
    public final void paint(Graphics g, int x, int y) {
        // mimic (program) scrolling
		g.translate(10 - offsetX,42 - offsetY);

		// Layers are painted from last to first, so the earliest added layer is drawn last, on
		// top. Hidden layers are skipped.
		for (int i = count; --i >= 0;) {
			final Layer layer = sprites[i];
			if (layer.visible) {
				layer.paint(g);
			}
        }

        // This undoes the translation above, returning the caller's Graphics origin to where it
        // was.
        g.translate(-10 + offsetX,-42 + offsetY);
	}
}
