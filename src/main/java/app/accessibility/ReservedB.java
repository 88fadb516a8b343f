package app.accessibility;

/**
 * 保留类B
 */
public final class ReservedB {
}
