/*
 * Stand-in for Compose ui's PathBuilder: records path commands in order, each as a float array led
 * by its command letter (SVG style: lower case = relative).
 */
package unnamed;

import java.util.ArrayList;

public final class IconPathBuilder {
    public final ArrayList nodes = new ArrayList<>();

    public IconPathBuilder(byte kind) {
    }

    private void add(char command, float... values) {
        float[] node = new float[values.length + 1];
        node[0] = command;
        System.arraycopy(values, 0, node, 1, values.length);
        nodes.add(node);
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineBy(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalBy(float dx) {
        add('h', dx);
    }

    public void verticalBy(float dy) {
        add('v', dy);
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        add('Z');
    }
}
