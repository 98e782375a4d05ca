/*
 * Looks up the weather type at the room's current position and turns the room's blended weather
 * state into a movement speed factor. resolveMode packs the room position, finds the matching
 * entry in the audio registry's map table for the room, then reads the room's weather table at
 * that entry's packed position. getSpeedMultiplier reads only the room's blend and widget flags.
 */
package app.game;

import app.geometry.WeatherProto;
import app.map.MapProto;
import app.overlay.BlendedState;
import app.services.Services;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.IntMap;

public class ActionResolver {

    public static WeatherProto.Weather.WeatherType resolveMode(Services services, GameRoom gameRoom) {

        MapProto.MapMusic mapMusic =
                services
                        .getAudioRegistry()
                        .getMaps(gameRoom.getRoomId())
                        .get(PackedCoords.packEntity(gameRoom.getPosition()));

        IntMap<WeatherProto.Weather.WeatherType> weatherTypes = gameRoom.getWeatherTypes();

        // A missing map entry, or no weather entry at its packed position, yields NONE rather than
        // null.
        return mapMusic == null ? WeatherProto.Weather.WeatherType.NONE :
                weatherTypes.get(mapMusic.getPackedPosition(),
                        WeatherProto.Weather.WeatherType.NONE);

    }


    public static float getSpeedMultiplier(final GameRoom gameRoom) {
        BlendedState weatherModeBlend = gameRoom.getWeatherBlend();

        // Speed drops only when weather effects are on and the current type is not NONE: factor =
        // 1 - 0.4 * blend, so a blend of 0.5 gives 0.8 and a blend of 1 gives 0.6.
        float modeSpeedFactor = gameRoom.getWidgetFlags().getWeatherEffects()
                && weatherModeBlend.getCurrent() != WeatherProto.Weather.WeatherType.NONE ?
                1f - (0.4f * weatherModeBlend.getBlend()) : 1f;

        return modeSpeedFactor;
    }
}
