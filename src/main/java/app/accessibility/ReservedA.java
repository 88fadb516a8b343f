package app.accessibility;

/**
 * 保留类A
 */
public final class ReservedA {
}
