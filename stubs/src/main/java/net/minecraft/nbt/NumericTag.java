// Stand-in for net.minecraft.nbt.NumericTag (host API not served here).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();
    public int m_7047_() { return m_8103_().intValue(); }
    public double m_7061_() { return m_8103_().doubleValue(); }
    public byte m_7063_() { return m_8103_().byteValue(); }
    public long m_7046_() { return m_8103_().longValue(); }
    @Override public Tag m_6426_() { return this; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_()); }
    @Override public int hashCode() { return m_8103_().hashCode(); }
    /**
     * Prints the bare number; the game's tags print SNBT suffixes such as 5L or 1.0d.
     */
    @Override public String toString() { return String.valueOf(m_8103_()); }
}
