/*
 * Computes the population mean and standard deviation of a float array; both return 0 for an empty
 * array.
 */
package app.game;

import com.badlogic.gdx.utils.FloatArray;

public class Statistics {

  public static float mean(FloatArray values) {
    if (values.isEmpty()) return 0;
    float sum = 0;
    for (int index = 0; index < values.size; ++index) sum += values.get(index);
    return sum / values.size;
  }

  public static float stdDev(FloatArray values) {
    if (values.isEmpty()) return 0;
    float avg = mean(values);
    float sum = 0f;
    for (int index = 0; index < values.size; ++index) {
      sum += (values.get(index) - avg) * (values.get(index) - avg);
    }
    // Divides by n, not n - 1: values 2 and 4 give mean 3 and deviation 1.
    return (float) Math.sqrt(sum / values.size);
  }
}
