// Stand-in for net.minecraft.client.KeyMapping (host API not served here).
package net.minecraft.client;

/** A key binding; each press is queued until consumed. */
public class KeyMapping {
    private final String name;
    private final String category;
    private int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String m_90860_() { return name; }
    public String m_90858_() { return category; }

    /** A press of the key, as the keyboard handler reports it. */
    public void press() { clicks++; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
