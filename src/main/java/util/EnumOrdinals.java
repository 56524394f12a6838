package util;

public final class EnumOrdinals {
    // The shrunk enums are stored as ordinal + 1.
    public static int ordinal(int i) {
        // For example, a stored 1 maps to ordinal 0.
        return i - 1;
    }
}
