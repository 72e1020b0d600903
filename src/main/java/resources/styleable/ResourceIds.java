/*
 * Holds five constant arrays of resource ids grouped as attribute sets. Code that reads them by
 * position depends on each array's element order staying as written.
 */
package resources.styleable;

public abstract class ResourceIds {
   public static final int[] attrsFirst = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969232};
   public static final int[] attrsSecond = new int[]{2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121};
   public static final int[] attrsThird = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969113, 2130969122, 2130969123, 2130969124, 2130969884};
   public static final int[] attrsFourth = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] attrsFifth = new int[]{16843173, 16844052};
}
