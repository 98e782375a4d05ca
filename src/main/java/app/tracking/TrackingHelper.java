package app.tracking;

import java.util.Locale;

import app.game.Language;
import app.game.GameSettings;
import app.map.MapProto;
import app.proto.BoostProto;

public class TrackingHelper {

    /**
     * Builds "<key name in lower case>-<value>", e.g. LANGUAGE and "en" give "language-en";
     * Locale.ROOT keeps the lowering the same on every device locale.
     */
    public static String buildKey(PropertySink.PropertyKey key, String value) {
        return new com.badlogic.gdx.utils.StringBuilder().append(key.toString().toLowerCase(Locale.ROOT)).append('-').append(value).toString();
    }

    /**
     * The current language is subscribed and every other language unsubscribed, so only one
     * language topic stays subscribed.
     */
    public static void sendLanguages(Language currentLanguage, PropertySink tracker) {
        tracker.subscribe(PropertySink.PropertyKey.LANGUAGE, currentLanguage.getTag());

        for (Language language : Language.values()) {
            if (language == currentLanguage) {
                continue;
            }
            tracker.unsubscribe(PropertySink.PropertyKey.LANGUAGE, language.getTag());
        }
    }

    /**
     * Subscribes to the active server and unsubscribes from the previous one if it differs, then
     * remembers the active one for the next call.
     */
    public static void sendServer(String activeServerName, GameSettings gameSettings, PropertySink tracker) {
        PropertySink.PropertyKey key = PropertySink.PropertyKey.SERVER;

        tracker.subscribe(key, activeServerName);

        String lastServerName = gameSettings.getLastSubscribedServerName();
        // An empty saved name means no earlier server was recorded, so nothing is unsubscribed.
        if (!lastServerName.isEmpty() && !activeServerName.equals(lastServerName)) {
            tracker.unsubscribe(key, lastServerName);
        }

        // Must run after the comparison above, or the previous name would already be overwritten.
        gameSettings.setLastSubscribedServerName(activeServerName);
    }

    /**
     * The event price in coins is the value; subscribed events use subscribe, the rest
     * unsubscribe.
     */
    public static void sendMapEvent(MapProto.EventInfo eventInfo, GameSettings gameSettings, PropertySink tracker) {
        if (gameSettings.isSubscribedToMapEvent(eventInfo.getEventPriceKakeleCoins(), eventInfo.isOptOutNotification())) {
            tracker.subscribe(PropertySink.PropertyKey.MAP_EVENT, Integer.toString(eventInfo.getEventPriceKakeleCoins()));
        } else {
            tracker.unsubscribe(PropertySink.PropertyKey.MAP_EVENT, Integer.toString(eventInfo.getEventPriceKakeleCoins()));
        }
    }

    /**
     * The boost type's protobuf number is the value, split between subscribe and
     * unsubscribe by the subscription flag.
     */
    public static void sendServerBoost(BoostProto.BoostType boostType, GameSettings gameSettings, PropertySink tracker) {
        if (gameSettings.isSubscribedToServerBoost(boostType)) {
            tracker.subscribe(PropertySink.PropertyKey.SERVER_BOOST, Integer.toString(boostType.getNumber()));
        } else {
            tracker.unsubscribe(PropertySink.PropertyKey.SERVER_BOOST, Integer.toString(boostType.getNumber()));
        }
    }
}
