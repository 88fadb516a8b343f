package hdqy.bmzhshAPP;

class SessionHolder {
  public SignUpActivity session;

  public SessionHolder() {}
}
