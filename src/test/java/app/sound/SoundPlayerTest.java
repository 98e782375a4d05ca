/*
 * Tests SoundPlayer's per-second play caps, muting, priority volume and SafeSoundPlayer's null
 * handling, with time read from the now field through a Clock and plays recorded by a proxy Sound.
 */
package app.sound;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.audio.Sound;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.game.Clock;
import app.sound.SoundPlayer.SoundPriority;

public class SoundPlayerTest {
  private long now;
  private final List<Float> played = new ArrayList<>();

  private final Clock clock = new Clock() {
    @Override
    public long currentTimeMillis() {
      return now;
    }
  };

  private final Sound sound = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
      new Class<?>[] {Sound.class}, (proxy, method, args) -> {
        // Only the one-argument play is recorded, with its volume; methods returning long get 0L
        // because a null could not be unboxed to long.
        if (method.getName().equals("play") && args != null && args.length == 1) {
          played.add((Float) args[0]);
        }
        return method.getReturnType() == long.class ? 0L : null;
      });

  @Test
  public void defaultPlaysAreCappedWithinOneSecond() {
    SoundPlayer player = new SoundPlayer(2, clock) {};
    player.play(sound, SoundPriority.DEFAULT);
    player.play(sound, SoundPriority.DEFAULT);
    player.play(sound, SoundPriority.DEFAULT);
    // With a cap of 2, plays at 0, 0, 0 and 999 ms fall within one second, so only two sound; at
    // 1000 ms a new second lets DEFAULT play again.
    now = 999;
    player.play(sound, SoundPriority.DEFAULT);
    assertEquals(2, played.size());
    // Higher priorities share the larger cap of 30.
    player.play(sound, SoundPriority.HIGH);
    assertEquals(3, played.size());
    now = 1000;
    player.play(sound, SoundPriority.DEFAULT);
    assertEquals(4, played.size());
  }

  @Test
  public void mutedPlaysAreDroppedWithoutUsingTheCap() {
    SoundPlayer player = new SoundPlayer(1, clock) {};
    player.setVolume(0);
    player.play(sound, SoundPriority.HIGHEST);
    player.setVolume(1);
    player.play(sound, SoundPriority.DEFAULT);
    // Only the DEFAULT play's volume of 1 is recorded, so the muted HIGHEST play did not use up
    // the cap of 1.
    assertEquals(List.of(1f), played);
  }

  @Test
  public void priorityScalesTheVolume() {
    SoundPlayer player = new SoundPlayer(1, clock) {};
    player.setIntensity(0.5f);
    // At intensity 0.5 the expected volumes are 1, 1.25 and 3 times it for HIGH, VERY_HIGH and
    // HIGHEST.
    assertEquals(0.5f, player.getEffectiveVolume(SoundPriority.HIGH), 0);
    assertEquals(0.625f, player.getEffectiveVolume(SoundPriority.VERY_HIGH), 0);
    assertEquals(1.5f, player.getEffectiveVolume(SoundPriority.HIGHEST), 0);
  }

  @Test
  public void theSafePlayerIgnoresMissingSounds() {
    new SafeSoundPlayer().play(null, SoundPriority.DEFAULT);
  }
}
