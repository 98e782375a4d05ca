package app.hud;

/** Lets the client determine whether it is ready. */
public interface Readiness {
  /** Whether the client is ready. */
  boolean isReady();
}
