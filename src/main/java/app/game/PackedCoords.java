package app.game;

import app.geometry.NavProto;

public class PackedCoords
{
    // z occupies the low two bits, x the 15 bits from bit 2, y the bits from bit 17.
    public static int pack(final int x, final int y, final int z)
    {
        // Example: x=3, y=1, z=2 gives 2 + 12 + 131072 = 131086.
        return z + (x << 2) + (y << 17);
    }

    public static int packEntity(final NavProto.Position position)
    {
        return pack(position.getXCoord(), position.getYCoord(), position.getZCoord());
    }

    public static int unpackX(final int packed)
    {
        // Shifts out z and masks 15 bits, so x ranges from 0 to 32767.
        return packed >> 2 & 0x7FFF;
    }

    public static int unpackY(final int packed)
    {
        // Also masked to 15 bits, so bits of y above bit 31 are lost.
        return packed >> 17 & 0x7FFF;
    }
}
