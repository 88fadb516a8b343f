package app.accessibility;

/**
 * 保留类C
 */
public final class ReservedC {
}
