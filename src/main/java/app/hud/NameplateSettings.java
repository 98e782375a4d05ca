/*
 * Chainable settings for a target nameplate. The health-bar style defaults to
 * "defaultHorizontalGreen" and the label style to "small", and both boolean flags default to
 * false. Each setter stores its value and returns this instance.
 */
package app.hud;

public class NameplateSettings {
  private String healthBarStyle = "defaultHorizontalGreen";
  private boolean showNameplate;
  private boolean showFlags;
  private String labelStyle = "small";

  public String getHealthBarStyle() {
    return healthBarStyle;
  }

  public boolean getShowNameplate() {
    return showNameplate;
  }

  public boolean getShowFlags() {
    return showFlags;
  }

  public String getLabelStyle() {
    return labelStyle;
  }

  public NameplateSettings setHealthBarStyle(String style) {
    healthBarStyle = style;
    return this;
  }

  public NameplateSettings setShowNameplate(boolean show) {
    showNameplate = show;
    return this;
  }

  public NameplateSettings setShowFlags(boolean show) {
    showFlags = show;
    return this;
  }

  public NameplateSettings setLabelStyle(String entityLabelStyle) {
    labelStyle = entityLabelStyle;
    return this;
  }
}
