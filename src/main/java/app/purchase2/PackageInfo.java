package app.purchase2;

/**
 * Error listener. Marker is an empty tag type that carries no data.
 */
public interface PackageInfo {

  void onError(Marker info);

  interface Marker {

  }
}
