/*
 * Turns a server address prefix into one of four continents, with a localized label, a flag icon
 * and a ping host. Two instances are equal and hash alike when their continents match, whatever
 * their labels, and they sort in reverse enum order.
 */
package app.game;

import app.assets.GameAssets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ServerRegion implements Comparable<ServerRegion>
{
    private final Continent region;
    private final String    label;

    private ServerRegion(final Continent region, final String label)
    {
        this.region = region;
        this.label = label;
    }

    public static ServerRegion create(final String ip, final GameAssets assets)
    {
        final Localizer localizer = new Localizer(assets, "Region");
        final Continent continent = parseRegion(ip);
        // The label comes from the Region localizer under the continent's configKey.
        return new ServerRegion(continent, localizer.translate(continent.configKey));
    }

    /**
     * Tests fixed prefixes in order. An address starting with europe gives EUROPE, and any text
     * that matches none, including north-america, falls to NORTH_AMERICA.
     */
    private static Continent parseRegion(final String ip)
    {
        if(ip.startsWith("south-america"))
        {
            return Continent.SOUTH_AMERICA;
        }
        if(ip.startsWith("europe"))
        {
            return Continent.EUROPE;
        }
        if(ip.startsWith("southeast-asia"))
        {
            return Continent.SOUTH_EAST_ASIA;
        }
        return Continent.NORTH_AMERICA;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(!(obj instanceof ServerRegion))
        {
            return false;
        }
        final ServerRegion serverRegion = (ServerRegion)obj;
        return serverRegion.region == region;
    }

    @Override
    public int hashCode()
    {
        return region.hashCode();
    }

    public Image createIcon(final GameAssets assets)
    {
        switch(region)
        {
            case SOUTH_AMERICA:
                return new Image(assets.get("image/ui/south_america.png", Texture.class));
            case EUROPE:
                return new Image(assets.get("image/ui/europe.png", Texture.class));
            case SOUTH_EAST_ASIA:
                return new Image(assets.get("image/ui/south_east_asia.png", Texture.class));
            case NORTH_AMERICA:
            // The default branch also covers any constant that has no case of its own.
            default:
                return new Image(assets.get("image/ui/north_america.png", Texture.class));
        }
    }

    @Override
    public int compareTo(final ServerRegion o)
    {
        // The arguments are swapped, so an ascending sort lists SOUTH_EAST_ASIA, SOUTH_AMERICA,
        // EUROPE, then NORTH_AMERICA.
        return o.region.compareTo(region);
    }

    public String getPingUrl()
    {
        // hostName becomes the first label of the ping host name.
        return "http://" + region.hostName + ".ping.regions.example";
    }

    public Continent getRegion()
    {
        return region;
    }

    @Override
    public String toString()
    {
        return label;
    }

    public enum Continent
    {
        /**
         * Each hostName equals the prefix parseRegion tests for that continent, and configKey is
         * the key used to localize its label.
         */
        NORTH_AMERICA("northAmerica", "north-america"), EUROPE("europe", "europe"),
        SOUTH_AMERICA("southAmerica", "south-america"), SOUTH_EAST_ASIA("southEastAsia", "southeast-asia");

        private final String configKey;
        private final String hostName;

        Continent(final String configKey, final String hostName)
        {
            this.configKey = configKey;
            this.hostName = hostName;
        }
    }
}
