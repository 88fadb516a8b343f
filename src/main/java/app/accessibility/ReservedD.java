package app.accessibility;

/**
 * 保留类D
 */
public class ReservedD {
}
