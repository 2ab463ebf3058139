// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a small working replacement of the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the navigator; told when its page becomes selected or not. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
