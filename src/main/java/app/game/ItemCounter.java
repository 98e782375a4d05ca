/*
 * Answers discount lookups over a private copy of the products. Every count method scans the
 * products in insertion order and stops at the first whose field equals the argument, so among
 * duplicates only the earliest counts. A result of 0 means either no match or a matching product
 * with no discount. hasAnyState builds on countByState; the premium time is kept separately as
 * whole hours.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

import app.geometry2.BrushProto;

import app.proto.BoostProto;
import app.proto.OutfitProto;
import app.proto.PaymentProto;
import app.proto.GameScreen.Product;

import java.util.concurrent.TimeUnit;

/**
 * The products on sale: each count method returns the discount percent of the first product
 * matching its field, or 0 when none match.
 */
public class ItemCounter {
    /**
     * Filled only in the constructor, so lookups see the products as they were at construction.
     */
    private final Array<Product> products = new Array<>();
    private final int premiumHours;

    public ItemCounter(Iterable<Product> allProducts, long premiumTime) {
        for (Product p : allProducts) {
            products.add(p);
        }

        // Truncates toward zero: 5400 seconds gives 1 hour; the long result is narrowed to int.
        premiumHours = (int)TimeUnit.SECONDS.toHours(premiumTime);
    }

    public int countByKind(BrushProto.Brush.Type kind) {
        for (Product product : products) {
            // Compares the product's light color with the given kind.
            if (product.getLightColor() == kind) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countBySlot(BoostProto.BoostType boostType) {
        for (Product product : products) {
            // Compares the product's boost type.
            if (product.getBoost() == boostType) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByTier(PaymentProto.PaymentError.Period period) {
        for (Product product : products) {
            // Compares the product's premium period.
            if (product.getPremiumDays() == period) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByState(Product.SaleTypeCase productCase) {

        for (Product product : products) {
            // Compares which sale-type case the product has set.
            if (product.getSaleTypeCase() == productCase) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countById(int id) {

        for (Product product : products) {
            // The int methods below each compare one numeric field: addon, house, item, map event,
            // mount, outfit or pet id in that order.
            if (product.getAddonId() == id) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByLevel(int level) {
        for (Product product : products) {
            if (product.getHouseId() == level) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByQuality(int block) {
        for (Product product : products) {
            if (product.getItemId() == block) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByStack(int mapEventId) {
        for (Product product : products) {
            if (product.getMapEventId() == mapEventId) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByRarity(int id) {
        for (Product product : products) {
            if (product.getMountId() == id) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByGroup(int id) {
        for (Product product : products) {
            if (product.getOutfitId() == id) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByCategory(int id) {
        for (Product product : products) {
            if (product.getPetId() == id) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByFamily(OutfitProto.EmptyMessage.ColorName rarityColor) {
        for (Product product : products) {
            // Compares the pet name color; countByOrigin compares the plain name color.
            if (product.getPetNameColor() == rarityColor) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByOrigin(OutfitProto.EmptyMessage.ColorName rarityColor) {
        for (Product product : products) {
            if (product.getNameColor() == rarityColor) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    public int countByName(String key) {
        for (Product product : products) {
            // Uses equals on the product's string, so a null key never matches.
            if (product.getChangeToWorld().equals(key)) {
                return product.getDiscountKakeleCoinsPercent();
            }
        }

        return 0;
    }

    /**
     * True at the first case with a positive discount; an empty array gives false. Example: cases
     * whose discounts are 0 and 20 give true at the second.
     */
    public boolean hasAnyState(Array<Product.SaleTypeCase> cases) {
        for (Product.SaleTypeCase productCase : cases) {
            if (countByState(productCase) > 0) {
                return true;
            }
        }

        return false;
    }

    public int getHours() {
        return premiumHours;
    }
}
