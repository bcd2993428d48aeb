// Stand-in for MagicIndicator's PositionData (...commonnavigator.model): a title's bounds in the
// navigator's title strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int)
