/*
 * Holds one SignUpActivity reference in a public field, null until assigned.
 */
package hdqy.bmzhshAPP;

class SessionHolder {
  public SignUpActivity activity;

  public SessionHolder() {}
}
