/*
 * Keeps the app's registry of template IDs and brand logos, and turns a template ID string into a
 * newly built frame or video model. Callers can check an alias with isAliasExist, then pass it to
 * getModelByName for image frames or getVideoModelByName for video templates. Both factories
 * compare names as exact, case-sensitive strings and fall back to a classic 01 model for any name
 * they do not know. getLogoResByBrand maps free-form brand text to a logo drawable by ordered
 * substring tests. Every member is a constant or a read-only val set once when the object is first
 * used, so no state changes between calls.
 */
package com.briviza.photoframe.model

import android.content.Context

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.model.canon.ModelCanon01Frame
import com.briviza.photoframe.model.canon.ModelCanon02Frame
import com.briviza.photoframe.model.canon.ModelCanon03Frame
import com.briviza.photoframe.model.canon.ModelCanon04Frame
import com.briviza.photoframe.model.canon.ModelCanon05Frame
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.model.classic.ModelClassic02Frame
import com.briviza.photoframe.model.classic.ModelClassic03Frame
import com.briviza.photoframe.model.classic.ModelClassic04Frame
import com.briviza.photoframe.model.classic.ModelClassic05Frame
import com.briviza.photoframe.model.classic.ModelClassic06Frame
import com.briviza.photoframe.model.classic.ModelClassic07Frame
import com.briviza.photoframe.model.classic.ModelClassic08Frame
import com.briviza.photoframe.model.classic.ModelClassic09Frame
import com.briviza.photoframe.model.classic.ModelClassic10Frame
import com.briviza.photoframe.model.classic.ModelClassic11Frame
import com.briviza.photoframe.model.classic.ModelClassic12Frame
import com.briviza.photoframe.model.classic.ModelClassic13Frame
import com.briviza.photoframe.model.classic.ModelClassic14Frame
import com.briviza.photoframe.model.classic.ModelClassic15Frame
import com.briviza.photoframe.model.classic.ModelClassic16Frame
import com.briviza.photoframe.model.classic.ModelClassic17Frame
import com.briviza.photoframe.model.classic.ModelClassic18Frame
import com.briviza.photoframe.model.classic.ModelClassic19Frame
import com.briviza.photoframe.model.classic.ModelClassic20Frame
import com.briviza.photoframe.model.classic.ModelClassic21Frame
import com.briviza.photoframe.model.classic.ModelClassic22Frame
import com.briviza.photoframe.model.classic.ModelClassic23Frame
import com.briviza.photoframe.model.classic.ModelClassic24Frame
import com.briviza.photoframe.model.classic.ModelClassic25Frame
import com.briviza.photoframe.model.classic.ModelClassic26Frame
import com.briviza.photoframe.model.classic.ModelClassic27Frame
import com.briviza.photoframe.model.classic.ModelClassic28Frame
import com.briviza.photoframe.model.classic.ModelClassic29Frame
import com.briviza.photoframe.model.classic.ModelClassic30Frame
import com.briviza.photoframe.model.classic.ModelClassic31Frame
import com.briviza.photoframe.model.classic.ModelClassic32Frame
import com.briviza.photoframe.model.classic.ModelClassic34Frame
import com.briviza.photoframe.model.classic.ModelClassic35Frame
import com.briviza.photoframe.model.classic.ModelClassic36Frame
import com.briviza.photoframe.model.classic.ModelClassic37Frame
import com.briviza.photoframe.model.classic.ModelClassic38Frame
import com.briviza.photoframe.model.classic.ModelClassic39Frame
import com.briviza.photoframe.model.classic.ModelClassic40Frame
import com.briviza.photoframe.model.classic.ModelClassic41Frame
import com.briviza.photoframe.model.common.ModelCommon01Frame
import com.briviza.photoframe.model.common.ModelCommon02Frame
import com.briviza.photoframe.model.common.ModelCommon03Frame
import com.briviza.photoframe.model.common.ModelCommon04Frame
import com.briviza.photoframe.model.common.ModelCommon05Frame
import com.briviza.photoframe.model.common.ModelCommon06Frame
import com.briviza.photoframe.model.fujifilm.ModelFujifilm01Frame
import com.briviza.photoframe.model.fujifilm.ModelFujifilm02Frame
import com.briviza.photoframe.model.fujifilm.ModelFujifilm03Frame
import com.briviza.photoframe.model.fujifilm.ModelFujifilm04Frame
import com.briviza.photoframe.model.fujifilm.ModelFujifilm05Frame
import com.briviza.photoframe.model.hassel.ModelHasselblad01Frame
import com.briviza.photoframe.model.hassel.ModelHasselblad02Frame
import com.briviza.photoframe.model.hassel.ModelHasselblad03Frame
import com.briviza.photoframe.model.hassel.ModelHasselblad04Frame
import com.briviza.photoframe.model.hassel.ModelHasselblad05Frame
import com.briviza.photoframe.model.leica.ModelLeica01Frame
import com.briviza.photoframe.model.leica.ModelLeica02Frame
import com.briviza.photoframe.model.leica.ModelLeica03Frame
import com.briviza.photoframe.model.leica.ModelLeica04Frame
import com.briviza.photoframe.model.leica.ModelLeica05Frame
import com.briviza.photoframe.model.nikon.ModelNikon01Frame
import com.briviza.photoframe.model.nikon.ModelNikon02Frame
import com.briviza.photoframe.model.nikon.ModelNikon03Frame
import com.briviza.photoframe.model.nikon.ModelNikon04Frame
import com.briviza.photoframe.model.nikon.ModelNikon05Frame
import com.briviza.photoframe.model.other.ModelMore01Frame
import com.briviza.photoframe.model.other.ModelMore02Frame
import com.briviza.photoframe.model.other.ModelMore03Frame
import com.briviza.photoframe.model.other.ModelMore04Frame
import com.briviza.photoframe.model.other.ModelMore05Frame
import com.briviza.photoframe.model.sign.ModelSign01Frame
import com.briviza.photoframe.model.sign.ModelSign02Frame
import com.briviza.photoframe.model.sign.ModelSign03Frame
import com.briviza.photoframe.model.sign.ModelSign04Frame
import com.briviza.photoframe.model.sign.ModelSign05Frame
import com.briviza.photoframe.model.sign.ModelSign06Frame
import com.briviza.photoframe.model.sign.ModelSign07Frame
import com.briviza.photoframe.model.sony.ModelSony01Frame
import com.briviza.photoframe.model.sony.ModelSony02Frame
import com.briviza.photoframe.model.sony.ModelSony03Frame
import com.briviza.photoframe.model.sony.ModelSony04Frame
import com.briviza.photoframe.model.sony.ModelSony05Frame
import com.briviza.photoframe.model.sport.ModelSport01Frame
import com.briviza.photoframe.model.sport.ModelSport02Frame
import com.briviza.photoframe.model.sport.ModelSport03Frame
import com.briviza.photoframe.model.sport.ModelSport04Frame
import com.briviza.photoframe.model.sport.ModelSport05Frame
import com.briviza.photoframe.model.sport.ModelSport06Frame
import com.briviza.photoframe.model.sport.ModelSport07Frame
import com.briviza.photoframe.model.sport.ModelSport08Frame
import com.briviza.photoframe.model.sport.ModelSport09Frame
import com.briviza.photoframe.model.sport.ModelSport10Frame
import com.briviza.photoframe.model.sport.ModelSport11Frame
import com.briviza.photoframe.model.sport.ModelSport12Frame
import com.briviza.photoframe.model.sport.ModelSport14Frame
import com.briviza.photoframe.model.sport.ModelSport15Frame
import com.briviza.photoframe.model.ticket.ModelTicket01Frame
import com.briviza.photoframe.model.ticket.ModelTicket02Frame
import com.briviza.photoframe.model.ticket.ModelTicket03Frame
import com.briviza.photoframe.model.ticket.ModelTicket04Frame
import com.briviza.photoframe.model.ticket.ModelTicket05Frame
import com.briviza.photoframe.model.ticket.ModelTicket06Frame
import com.briviza.photoframe.model.ticket.ModelTicket07Frame
import com.briviza.photoframe.model.ticket.ModelTicket08Frame
import com.briviza.photoframe.model.ticket.ModelTicket09Frame
import com.briviza.photoframe.model.travel.ModelCity01Frame
import com.briviza.photoframe.model.travel.ModelCity02Frame
import com.briviza.photoframe.model.travel.ModelCity03Frame
import com.briviza.photoframe.model.travel.ModelCity04Frame
import com.briviza.photoframe.model.travel.ModelCity05Frame
import com.briviza.photoframe.model.travel.ModelTravel01Frame
import com.briviza.photoframe.model.travel.ModelTravel02Frame
import com.briviza.photoframe.model.travel.ModelTravel03Frame
import com.briviza.photoframe.model.travel.ModelTravel04Frame
import com.briviza.photoframe.model.video.ModelClassic01Video
import com.briviza.photoframe.model.video.ModelClassic02Video
import com.briviza.photoframe.model.video.ModelClassic03Video
import com.briviza.photoframe.model.video.ModelClassic04Video
import com.briviza.photoframe.model.video.ModelClassic05Video
import com.briviza.photoframe.model.video.ModelClassic06Video
import com.briviza.photoframe.model.video.ModelClassic07Video
import com.briviza.photoframe.model.video.ModelClassic08Video

/**
 * 模板与资源映射配置
 * 1. 集中管理所有模板标识符 (Alias) 和模型的对应关系
 * 2. 提供资源 Logo 与品牌名称的模糊匹配逻辑
 * 3. 支持图片模板与视频模板的分发
 */
object ModelConfig {
    // --- Logo 显示模式类型定义 ---
    const val LOGO_HIDE = "hide"
    /**
     * These mode values are plain strings, not bit flags, so a check against one mode only matches
     * that exact lower-case spelling.
     */
    const val LOGO_LOCAL = "local"
    const val LOGO_SEAL = "seal"
    const val LOGO_INNER = "inner"
    const val LOGO_ADD = "add"
    /**
     * "add_seal" is a separate value of its own, so an equality test for LOGO_ADD or LOGO_SEAL
     * does not match it.
     */
    const val LOGO_ADD_SEAL = "add_seal"

    /** 支持的品牌 Logo 列表资源 */
    val LOGO_MODEL_LIST = listOf(
        DeviceIconBean("apple", R.mipmap.logo_apple_black_icon, R.mipmap.design_apple_black_icon),
        DeviceIconBean("xiaomi", R.mipmap.logo_xiaomi_icon, R.mipmap.design_xiaomi_icon),
        DeviceIconBean("oppo", R.mipmap.logo_oppo_icon, R.mipmap.design_oppo_icon),
        DeviceIconBean("vivo", R.mipmap.logo_vivo_icon, R.mipmap.design_vivo_icon),
        DeviceIconBean("huawei_01", R.mipmap.logo_huawei_red_icon, R.mipmap.design_huawei_red_icon),
        DeviceIconBean("huawei_02", R.mipmap.logo_huawei_black_icon, R.mipmap.design_huawei_black_icon),
        DeviceIconBean("leica_01", R.mipmap.logo_leica_red_pic_icon, R.mipmap.design_leica_red_pic_icon),
        DeviceIconBean("leica_02", R.mipmap.logo_leica_black_pic_icon, R.mipmap.design_leica_black_pic_icon),
        DeviceIconBean("leica_03", R.mipmap.logo_leica_red_text_icon, R.mipmap.design_leica_red_text_icon),
        DeviceIconBean("leica_04", R.mipmap.logo_leica_white_pic_icon, R.mipmap.design_leica_white_pic_icon),
        DeviceIconBean("sony", R.mipmap.logo_sony_black_icon, R.mipmap.design_sony_black_icon),
        DeviceIconBean("canon", R.mipmap.logo_canon_red_icon, R.mipmap.design_canon_red_icon),
        DeviceIconBean("dji", R.mipmap.logo_dji_black_icon, R.mipmap.design_dji_black_icon),
        DeviceIconBean("hasselblad_01", R.mipmap.logo_hasselblad_pic01_icon, R.mipmap.design_hasselblad_pic01_icon),
        DeviceIconBean("hasselblad_02", R.mipmap.logo_hasselblad_pic02_icon, R.mipmap.design_hasselblad_pic02_icon),
        DeviceIconBean("hasselblad_03", R.mipmap.logo_hasselblad_black_icon, R.mipmap.design_hasselblad_black_icon),
        DeviceIconBean("hasselblad_04", R.mipmap.logo_hasselblad_text01_icon, R.mipmap.design_hasselblad_text01_icon),
        DeviceIconBean("hasselblad_05", R.mipmap.logo_hasselblad_text02_icon, R.mipmap.design_hasselblad_text02_icon),
        DeviceIconBean("fujifilm", R.mipmap.logo_fujifilm_icon, R.mipmap.design_fujifilm_icon),
        DeviceIconBean("insta", R.mipmap.logo_insta_icon, R.mipmap.design_insta_icon),
        DeviceIconBean("lumix", R.mipmap.logo_lumix_icon, R.mipmap.design_lumix_icon),
        DeviceIconBean("nikon_01", R.mipmap.logo_nikon_text_icon, R.mipmap.design_nikon_text_icon),
        DeviceIconBean("nikon_02", R.mipmap.logo_nikon_pic_icon, R.mipmap.design_nikon_pic_icon),
        DeviceIconBean("kodak", R.mipmap.logo_kodak_icon, R.mipmap.design_kodak_icon),
        DeviceIconBean("olympus", R.mipmap.logo_olympus_icon, R.mipmap.design_olympus_icon),
        DeviceIconBean("panasonic", R.mipmap.logo_panasonic_icon, R.mipmap.design_panasonic_icon),
        DeviceIconBean("honor", R.mipmap.logo_honor_icon, R.mipmap.design_honor_icon),
        DeviceIconBean("ricoh", R.mipmap.logo_ricoh_icon, R.mipmap.design_ricoh_icon),
        DeviceIconBean("pentax", R.mipmap.logo_pentax_icon, R.mipmap.design_pentax_icon),
        DeviceIconBean("maniya", R.mipmap.logo_maniya_icon, R.mipmap.design_maniya_icon),
        DeviceIconBean("red", R.mipmap.logo_red_icon, R.mipmap.design_red_icon),
        DeviceIconBean("rollel", R.mipmap.logo_rollel_icon, R.mipmap.design_rollel_icon),
        DeviceIconBean("sigma", R.mipmap.logo_sigma_icon, R.mipmap.design_sigma_icon),
        DeviceIconBean("tamron", R.mipmap.logo_tamron_icon, R.mipmap.design_tamron_icon),
        DeviceIconBean("xmage", R.mipmap.logo_xmage_icon, R.mipmap.design_xmage_icon),
        DeviceIconBean("phase_01", R.mipmap.logo_phase01_icon, R.mipmap.design_phase01_icon),
        DeviceIconBean("phase_02", R.mipmap.logo_phase02_icon, R.mipmap.design_phase02_icon),
        DeviceIconBean("alpha", R.mipmap.logo_sony_alpha_icon, R.mipmap.design_sony_alpha_icon),
        DeviceIconBean("arri", R.mipmap.logo_arri_icon, R.mipmap.design_arri_icon),
        DeviceIconBean("om", R.mipmap.logo_om_icon, R.mipmap.design_om_icon),
        DeviceIconBean("g", R.mipmap.logo_g_icon, R.mipmap.design_g_icon),
        DeviceIconBean("zeiss", R.mipmap.logo_zeiss_icon, R.mipmap.design_zeiss_icon),
        DeviceIconBean("samsung", R.mipmap.logo_samsung_icon, R.mipmap.design_samsung_icon),
        DeviceIconBean("oneplus", R.mipmap.logo_oneplus_icon, R.mipmap.design_oneplus_icon),
    )

    // --- 图片模板 ID 常量定义 (Canon) ---
    const val FRAME_CANON_01 = "image_canon_001"
    /**
     * Constant names use two-digit numbers but the string values use three-digit, zero-padded
     * numbers. For example, FRAME_CANON_02 holds "image_canon_002". The lookups match on the
     * string value, so renaming a constant is harmless, but editing its string changes which
     * inputs isAliasExist and getModelByName accept.
     */
    const val FRAME_CANON_02 = "image_canon_002"
    const val FRAME_CANON_03 = "image_canon_003"
    const val FRAME_CANON_04 = "image_canon_004"
    const val FRAME_CANON_05 = "image_canon_005"

    // --- City (城市/地点卡片模板) ---
    const val FRAME_CITY_01 = "image_city_card_001"
    /**
     * City IDs use the "image_city_card_" prefix, unlike the "image_<brand>_" pattern of the brand
     * groups. getModelByName builds ModelCity01Frame to ModelCity05Frame for them, which come from
     * the travel package.
     */
    const val FRAME_CITY_02 = "image_city_card_002"
    const val FRAME_CITY_03 = "image_city_card_003"
    const val FRAME_CITY_04 = "image_city_card_004"
    const val FRAME_CITY_05 = "image_city_card_005"

    // --- Classic (经典/通用模板) ---
    const val FRAME_CLASSIC_01 = "image_classic_001"
    /**
     * Classic IDs make up the largest group. They are listed first in FRAME_ARRAY, and
     * ModelClassic01Frame, the model for FRAME_CLASSIC_01, is also the fallback in getModelByName.
     */
    const val FRAME_CLASSIC_02 = "image_classic_002"
    const val FRAME_CLASSIC_03 = "image_classic_003"
    const val FRAME_CLASSIC_04 = "image_classic_004"
    const val FRAME_CLASSIC_05 = "image_classic_005"
    const val FRAME_CLASSIC_06 = "image_classic_006"
    const val FRAME_CLASSIC_07 = "image_classic_007"
    const val FRAME_CLASSIC_08 = "image_classic_008"
    const val FRAME_CLASSIC_09 = "image_classic_009"
    const val FRAME_CLASSIC_10 = "image_classic_010"
    const val FRAME_CLASSIC_11 = "image_classic_011"
    const val FRAME_CLASSIC_12 = "image_classic_012"
    const val FRAME_CLASSIC_13 = "image_classic_013"
    const val FRAME_CLASSIC_14 = "image_classic_014"
    const val FRAME_CLASSIC_15 = "image_classic_015"
    const val FRAME_CLASSIC_16 = "image_classic_016"
    const val FRAME_CLASSIC_17 = "image_classic_017"
    const val FRAME_CLASSIC_18 = "image_classic_018"
    const val FRAME_CLASSIC_19 = "image_classic_019"
    const val FRAME_CLASSIC_20 = "image_classic_020"
    const val FRAME_CLASSIC_21 = "image_classic_021"
    const val FRAME_CLASSIC_22 = "image_classic_022"
    const val FRAME_CLASSIC_23 = "image_classic_023"
    const val FRAME_CLASSIC_24 = "image_classic_024"
    const val FRAME_CLASSIC_25 = "image_classic_025"
    const val FRAME_CLASSIC_26 = "image_classic_026"
    const val FRAME_CLASSIC_27 = "image_classic_027"
    const val FRAME_CLASSIC_28 = "image_classic_028"
    const val FRAME_CLASSIC_29 = "image_classic_029"
    const val FRAME_CLASSIC_30 = "image_classic_030"
    const val FRAME_CLASSIC_31 = "image_classic_031"
    const val FRAME_CLASSIC_32 = "image_classic_032"
    const val FRAME_CLASSIC_33 = "image_classic_033"
    const val FRAME_CLASSIC_34 = "image_classic_034"
    const val FRAME_CLASSIC_35 = "image_classic_035"
    const val FRAME_CLASSIC_36 = "image_classic_036"
    const val FRAME_CLASSIC_37 = "image_classic_037"
    const val FRAME_CLASSIC_38 = "image_classic_038"
    const val FRAME_CLASSIC_39 = "image_classic_039"
    const val FRAME_CLASSIC_40 = "image_classic_040"
    const val FRAME_CLASSIC_41 = "image_classic_041"

    // --- Fujifilm (富士) ---
    const val FRAME_FUJIFILM_01 = "image_fujifilm_001"
    /**
     * Each brand group below holds five IDs, and getModelByName maps each one to a model class
     * with the same brand and number.
     */
    const val FRAME_FUJIFILM_02 = "image_fujifilm_002"
    const val FRAME_FUJIFILM_03 = "image_fujifilm_003"
    const val FRAME_FUJIFILM_04 = "image_fujifilm_004"
    const val FRAME_FUJIFILM_05 = "image_fujifilm_005"

    // --- Hasselblad (哈苏) ---
    const val FRAME_HASSELBLAD_01 = "image_hasselblad_001"
    const val FRAME_HASSELBLAD_02 = "image_hasselblad_002"
    const val FRAME_HASSELBLAD_03 = "image_hasselblad_003"
    const val FRAME_HASSELBLAD_04 = "image_hasselblad_004"
    const val FRAME_HASSELBLAD_05 = "image_hasselblad_005"

    // --- Leica (徕卡) ---
    const val FRAME_LEICA_01 = "image_leica_001"
    const val FRAME_LEICA_02 = "image_leica_002"
    const val FRAME_LEICA_03 = "image_leica_003"
    const val FRAME_LEICA_04 = "image_leica_004"
    const val FRAME_LEICA_05 = "image_leica_005"

    // --- More & Templates (更多与模板) ---
    const val FRAME_MORE_01 = "image_more_001"
    /**
     * The "more" IDs are dispatched to ModelMore01Frame to ModelMore05Frame, which come from the
     * "other" package rather than a package named after the group.
     */
    const val FRAME_MORE_02 = "image_more_002"
    const val FRAME_MORE_03 = "image_more_003"
    const val FRAME_MORE_04 = "image_more_004"
    const val FRAME_MORE_05 = "image_more_005"
    /**
     * Template IDs have no model class of the same name. getModelByName builds ModelCommon01Frame
     * to ModelCommon06Frame for FRAME_TEMPLATE_01 to FRAME_TEMPLATE_06, in that order.
     */
    const val FRAME_TEMPLATE_01 = "image_template_001"
    const val FRAME_TEMPLATE_02 = "image_template_002"
    const val FRAME_TEMPLATE_03 = "image_template_003"
    const val FRAME_TEMPLATE_04 = "image_template_004"
    const val FRAME_TEMPLATE_05 = "image_template_005"
    const val FRAME_TEMPLATE_06 = "image_template_006"

    // --- Nikon (尼康) ---
    const val FRAME_NIKON_01 = "image_nikon_001"
    const val FRAME_NIKON_02 = "image_nikon_002"
    const val FRAME_NIKON_03 = "image_nikon_003"
    const val FRAME_NIKON_04 = "image_nikon_004"
    const val FRAME_NIKON_05 = "image_nikon_005"

    // --- Sign (签名) ---
    const val FRAME_SIGN_01 = "image_sig_001"
    /**
     * Sign IDs use the shorter "image_sig_" prefix, so anything that builds these IDs from a group
     * name has to use "sig" and not "sign".
     */
    const val FRAME_SIGN_02 = "image_sig_002"
    const val FRAME_SIGN_03 = "image_sig_003"
    const val FRAME_SIGN_04 = "image_sig_004"
    const val FRAME_SIGN_05 = "image_sig_005"
    const val FRAME_SIGN_06 = "image_sig_006"
    const val FRAME_SIGN_07 = "image_sig_007"

    // --- Sony (索尼) ---
    const val FRAME_SONY_01 = "image_sony_001"
    const val FRAME_SONY_02 = "image_sony_002"
    const val FRAME_SONY_03 = "image_sony_003"
    const val FRAME_SONY_04 = "image_sony_004"
    const val FRAME_SONY_05 = "image_sony_005"

    // --- Sport (运动) ---
    const val FRAME_SPORT_01 = "image_sport_001"
    /**
     * The sport group holds fifteen IDs, and all of them are listed in FRAME_ARRAY and handled by
     * getModelByName.
     */
    const val FRAME_SPORT_02 = "image_sport_002"
    const val FRAME_SPORT_03 = "image_sport_003"
    const val FRAME_SPORT_04 = "image_sport_004"
    const val FRAME_SPORT_05 = "image_sport_005"
    const val FRAME_SPORT_06 = "image_sport_006"
    const val FRAME_SPORT_07 = "image_sport_007"
    const val FRAME_SPORT_08 = "image_sport_008"
    const val FRAME_SPORT_09 = "image_sport_009"
    const val FRAME_SPORT_10 = "image_sport_010"
    const val FRAME_SPORT_11 = "image_sport_011"
    const val FRAME_SPORT_12 = "image_sport_012"
    const val FRAME_SPORT_13 = "image_sport_013"
    const val FRAME_SPORT_14 = "image_sport_014"
    const val FRAME_SPORT_15 = "image_sport_015"

    // --- Travel (旅行) ---
    const val FRAME_TRAVEL_01 = "image_travel_001"
    /**
     * Travel IDs map to ModelTravel01Frame to ModelTravel04Frame, which share the travel package
     * with the city card models.
     */
    const val FRAME_TRAVEL_02 = "image_travel_002"
    const val FRAME_TRAVEL_03 = "image_travel_003"
    const val FRAME_TRAVEL_04 = "image_travel_004"

    // --- 视频模板 ID 常量定义 ---
    const val VIDEO_CLASSIC_01 = "video_classic_001"
    /**
     * Video IDs start with "video_" and not "image_". They are listed in FRAME_ARRAY, so
     * isAliasExist accepts them. However, only getVideoModelByName has branches for them, and
     * getModelByName sends them to its image fallback.
     */
    const val VIDEO_CLASSIC_02 = "video_classic_002"
    const val VIDEO_CLASSIC_03 = "video_classic_003"
    const val VIDEO_CLASSIC_04 = "video_classic_004"
    const val VIDEO_CLASSIC_05 = "video_classic_005"
    const val VIDEO_CLASSIC_06 = "video_classic_006"
    const val VIDEO_CLASSIC_07 = "video_classic_007"
    const val VIDEO_CLASSIC_08 = "video_classic_008"

    // --- Ticket Stub (票根) ---
    const val TICKET_STUB_01 = "image_ticket_stub_001"
    /**
     * Ticket stub IDs are image templates despite their different constant prefix. getModelByName
     * builds ModelTicket01Frame to ModelTicket09Frame for them, from the ticket package.
     */
    const val TICKET_STUB_02 = "image_ticket_stub_002"
    const val TICKET_STUB_03 = "image_ticket_stub_003"
    const val TICKET_STUB_04 = "image_ticket_stub_004"
    const val TICKET_STUB_05 = "image_ticket_stub_005"
    const val TICKET_STUB_06 = "image_ticket_stub_006"
    const val TICKET_STUB_07 = "image_ticket_stub_007"
    const val TICKET_STUB_08 = "image_ticket_stub_008"
    const val TICKET_STUB_09 = "image_ticket_stub_009"

    /**
     * 获取按品牌匹配的 Logo 图标资源 ID
     * 逻辑：包含匹配，忽略大小写
     */
    fun getLogoResByBrand(brand: String, defaultRes: Int = R.mipmap.design_apple_black_icon): Int {
        // The branches are tested from top to bottom with case-insensitive contains, and the first
        // hit wins, so the order matters. For example, "Xiaomi 14 Ultra" stops at the xiaomi test.
        // Text that contains no key, including an empty string, reaches else and returns
        // defaultRes. With the default argument, that is the same apple icon as the apple branch,
        // so a caller can only tell a miss from an Apple match by passing its own defaultRes.
        return when {
            brand.contains("oppo", true) -> R.mipmap.design_oppo_icon
            brand.contains("xiaomi", true)->R.mipmap.design_xiaomi_icon
            // Honor is tested before Huawei, so a string that contains both names resolves to the
            // Honor icon.
            brand.contains("honor", true) -> R.mipmap.design_honor_icon
            brand.contains("apple", true) -> R.mipmap.design_apple_black_icon
            // Several logo variants exist for Huawei, Leica, Nikon, Hasselblad and Phase. This
            // lookup always picks one fixed variant per brand: red for Huawei, the red picture for
            // Leica, the text form for Nikon, the black form for Hasselblad and phase01 for Phase.
            // It never reads LOGO_MODEL_LIST, so variants that appear only in that list are not
            // reachable through brand text.
            brand.contains("huawei", true) -> R.mipmap.design_huawei_red_icon
            brand.contains("oneplus", true) -> R.mipmap.design_oneplus_icon
            brand.contains("samsung", true) -> R.mipmap.design_samsung_icon
            brand.contains("canon", true) -> R.mipmap.design_canon_red_icon
            brand.contains("nikon", true) -> R.mipmap.design_nikon_text_icon
            brand.contains("sony", true) -> R.mipmap.design_sony_black_icon
            // The key "fuji" is a substring of "FUJIFILM", so both the short and the full name
            // land here.
            brand.contains("fuji", true) -> R.mipmap.design_fujifilm_icon
            brand.contains("leica", true) -> R.mipmap.design_leica_red_pic_icon
            brand.contains("panasonic", true) -> R.mipmap.design_panasonic_icon
            brand.contains("dji", true) -> R.mipmap.design_dji_black_icon
            // This branch needs the full text "insta360". Plain "Insta" matches no key and returns
            // defaultRes, even though LOGO_MODEL_LIST uses the key "insta".
            brand.contains("insta360", true) -> R.mipmap.design_insta_icon
            brand.contains("olympus", true) -> R.mipmap.design_olympus_icon
            brand.contains("hasselblad", true) -> R.mipmap.design_hasselblad_black_icon
            brand.contains("kodak", true) -> R.mipmap.design_kodak_icon
            brand.contains("lumix", true) -> R.mipmap.design_lumix_icon
            brand.contains("maniya", true) -> R.mipmap.design_maniya_icon
            // Short keys such as "om" and "red" match anywhere inside longer text, and only brands
            // tested earlier are protected from that. For example, "Olympus" is caught by the
            // olympus test above before it can reach this one.
            brand.contains("om", true) -> R.mipmap.design_om_icon
            brand.contains("pentax", true) -> R.mipmap.design_pentax_icon
            brand.contains("phase", true) -> R.mipmap.design_phase01_icon
            brand.contains("ricoh", true) -> R.mipmap.design_ricoh_icon
            brand.contains("red", true) -> R.mipmap.design_red_icon
            brand.contains("rollel", true) -> R.mipmap.design_rollel_icon
            brand.contains("sigma", true) -> R.mipmap.design_sigma_icon
            brand.contains("zeiss", true) -> R.mipmap.design_zeiss_icon
            // Some entries in LOGO_MODEL_LIST have no branch here, such as "tamron", "xmage",
            // "alpha" and "g". Brand text for those names falls through to defaultRes.
            brand.contains("arri", true) -> R.mipmap.design_arri_icon
            else -> defaultRes
        }
    }

    // --- 完整模板 ID 数组 ---
    private val FRAME_ARRAY = arrayOf(
        FRAME_CLASSIC_01, FRAME_CLASSIC_02, FRAME_CLASSIC_03, FRAME_CLASSIC_04, FRAME_CLASSIC_05,
        FRAME_CLASSIC_06, FRAME_CLASSIC_07, FRAME_CLASSIC_08, FRAME_CLASSIC_09, FRAME_CLASSIC_10,
        FRAME_CLASSIC_11, FRAME_CLASSIC_12, FRAME_CLASSIC_13, FRAME_CLASSIC_14, FRAME_CLASSIC_15,
        FRAME_CLASSIC_16, FRAME_CLASSIC_17, FRAME_CLASSIC_18, FRAME_CLASSIC_19, FRAME_CLASSIC_20,
        FRAME_CLASSIC_21, FRAME_CLASSIC_22, FRAME_CLASSIC_23, FRAME_CLASSIC_24, FRAME_CLASSIC_25,
        FRAME_CLASSIC_26, FRAME_CLASSIC_27, FRAME_CLASSIC_28, FRAME_CLASSIC_29, FRAME_CLASSIC_30,
        FRAME_CLASSIC_31, FRAME_CLASSIC_32, FRAME_CLASSIC_33, FRAME_CLASSIC_34, FRAME_CLASSIC_35,
        FRAME_CLASSIC_36, FRAME_CLASSIC_37, FRAME_CLASSIC_38, FRAME_CLASSIC_39, FRAME_CLASSIC_40,
        FRAME_CLASSIC_41,
        FRAME_SPORT_01, FRAME_SPORT_02, FRAME_SPORT_03, FRAME_SPORT_04, FRAME_SPORT_05,
        FRAME_SPORT_06, FRAME_SPORT_07, FRAME_SPORT_08, FRAME_SPORT_09, FRAME_SPORT_10,
        FRAME_SPORT_11, FRAME_SPORT_12, FRAME_SPORT_13, FRAME_SPORT_14, FRAME_SPORT_15,
        FRAME_SONY_01, FRAME_SONY_02, FRAME_SONY_03, FRAME_SONY_04, FRAME_SONY_05,
        FRAME_CANON_01, FRAME_CANON_02, FRAME_CANON_03, FRAME_CANON_04, FRAME_CANON_05,
        FRAME_NIKON_01, FRAME_NIKON_02, FRAME_NIKON_03, FRAME_NIKON_04, FRAME_NIKON_05,
        FRAME_FUJIFILM_01, FRAME_FUJIFILM_02, FRAME_FUJIFILM_03, FRAME_FUJIFILM_04, FRAME_FUJIFILM_05,
        FRAME_LEICA_01, FRAME_LEICA_02, FRAME_LEICA_03, FRAME_LEICA_04, FRAME_LEICA_05,
        FRAME_HASSELBLAD_01, FRAME_HASSELBLAD_02, FRAME_HASSELBLAD_03, FRAME_HASSELBLAD_04, FRAME_HASSELBLAD_05,
        FRAME_SIGN_01, FRAME_SIGN_02, FRAME_SIGN_03, FRAME_SIGN_04, FRAME_SIGN_05, FRAME_SIGN_06, FRAME_SIGN_07,
        FRAME_TRAVEL_01, FRAME_TRAVEL_02, FRAME_TRAVEL_03, FRAME_TRAVEL_04,
        FRAME_CITY_01, FRAME_CITY_02, FRAME_CITY_03, FRAME_CITY_04, FRAME_CITY_05,
        FRAME_MORE_01, FRAME_MORE_02, FRAME_MORE_03, FRAME_MORE_04, FRAME_MORE_05,
        FRAME_TEMPLATE_01, FRAME_TEMPLATE_02, FRAME_TEMPLATE_03,
        FRAME_TEMPLATE_04, FRAME_TEMPLATE_05, FRAME_TEMPLATE_06,
        VIDEO_CLASSIC_01, VIDEO_CLASSIC_02, VIDEO_CLASSIC_03,
        VIDEO_CLASSIC_04, VIDEO_CLASSIC_05, VIDEO_CLASSIC_06,
        VIDEO_CLASSIC_07, VIDEO_CLASSIC_08,
        TICKET_STUB_01, TICKET_STUB_02, TICKET_STUB_03, TICKET_STUB_04, TICKET_STUB_05,
        TICKET_STUB_06, TICKET_STUB_07, TICKET_STUB_08, TICKET_STUB_09
    )

    /** 需要获取地址信息的模板列表 */
    private val CITY_FRAME_ARRAY = arrayOf<String>()

    /**
     * 检查模板别名是否有效
     */
    fun isAliasExist(alias: String?): Boolean {
        // Null, empty and whitespace-only aliases are rejected before the lookup. Otherwise the
        // method does a linear, case-sensitive equality scan over FRAME_ARRAY, which lists all 130
        // image, video and ticket IDs declared above. For example, "image_classic_002" returns
        // true, while "IMAGE_CLASSIC_002" and "image_classic_2" return false. A true result only
        // means the ID is known. It does not say which factory handles it.
        return if (alias.isNullOrBlank()) false else alias in FRAME_ARRAY
    }

    /**
     * 检查该模板是否需要获取地址
     */
    fun needGetAddress(alias: String?): Boolean {
        // Null and blank aliases give false at once. Any other alias is checked for exact
        // membership in CITY_FRAME_ARRAY, so the result depends only on what that array holds and
        // not on the ID's prefix.
        return if (alias.isNullOrBlank()) false else alias in CITY_FRAME_ARRAY
    }

    /**
     * 根据别名分配并返回具体的视频模型
     */
    fun getVideoModelByName(context: Context, name: String): BaseVideoModel {
        // Each call builds a new video model and passes the given context into it, with nothing
        // cached between calls. Any name without a branch, including image IDs and case variants,
        // gets ModelClassic01Video. So the result cannot show whether the name was recognised, and
        // a caller that needs to know must check the name beforehand.
        return when (name) {
            VIDEO_CLASSIC_01 -> ModelClassic01Video(context)
            VIDEO_CLASSIC_02 -> ModelClassic02Video(context)
            VIDEO_CLASSIC_03 -> ModelClassic03Video(context)
            VIDEO_CLASSIC_04 -> ModelClassic04Video(context)
            VIDEO_CLASSIC_05 -> ModelClassic05Video(context)
            VIDEO_CLASSIC_06 -> ModelClassic06Video(context)
            VIDEO_CLASSIC_07 -> ModelClassic07Video(context)
            VIDEO_CLASSIC_08 -> ModelClassic08Video(context)
            else -> ModelClassic01Video(context)
        }
    }

    /**
     * 根据别名分配并返回具体的图片模型实例
     */
    fun getModelByName(context: Context, name: String): BaseFrameModel {
        // Each call builds a new frame model around the given context. The when compares the full
        // string, so "image_sport_003" selects ModelSport03Frame, while "image_sport_3" and every
        // video ID fall through to the ModelClassic01Frame fallback. Because unknown names still
        // return a usable model, a mistyped alias shows up as the classic 01 frame rather than an
        // error. A caller that needs to reject unknown names should check isAliasExist first.
        return when (name) {
            FRAME_CLASSIC_01 -> ModelClassic01Frame(context)
            FRAME_CLASSIC_02 -> ModelClassic02Frame(context)
            FRAME_CLASSIC_03 -> ModelClassic03Frame(context)
            FRAME_CLASSIC_04 -> ModelClassic04Frame(context)
            FRAME_CLASSIC_05 -> ModelClassic05Frame(context)
            FRAME_CLASSIC_06 -> ModelClassic06Frame(context)
            FRAME_CLASSIC_07 -> ModelClassic07Frame(context)
            FRAME_CLASSIC_08 -> ModelClassic08Frame(context)
            FRAME_CLASSIC_09 -> ModelClassic09Frame(context)
            FRAME_CLASSIC_10 -> ModelClassic10Frame(context)
            FRAME_CLASSIC_11 -> ModelClassic11Frame(context)
            FRAME_CLASSIC_12 -> ModelClassic12Frame(context)
            FRAME_CLASSIC_13 -> ModelClassic13Frame(context)
            FRAME_CLASSIC_14 -> ModelClassic14Frame(context)
            FRAME_CLASSIC_15 -> ModelClassic15Frame(context)
            FRAME_CLASSIC_16 -> ModelClassic16Frame(context)
            FRAME_CLASSIC_17 -> ModelClassic17Frame(context)
            FRAME_CLASSIC_18 -> ModelClassic18Frame(context)
            FRAME_CLASSIC_19 -> ModelClassic19Frame(context)
            FRAME_CLASSIC_20 -> ModelClassic20Frame(context)
            FRAME_CLASSIC_21 -> ModelClassic21Frame(context)
            FRAME_CLASSIC_22 -> ModelClassic22Frame(context)
            FRAME_CLASSIC_23 -> ModelClassic23Frame(context)
            FRAME_CLASSIC_24 -> ModelClassic24Frame(context)
            FRAME_CLASSIC_25 -> ModelClassic25Frame(context)
            FRAME_CLASSIC_26 -> ModelClassic26Frame(context)
            FRAME_CLASSIC_27 -> ModelClassic27Frame(context)
            FRAME_CLASSIC_28 -> ModelClassic28Frame(context)
            FRAME_CLASSIC_29 -> ModelClassic29Frame(context)
            FRAME_CLASSIC_30 -> ModelClassic30Frame(context)
            FRAME_CLASSIC_31 -> ModelClassic31Frame(context)
            FRAME_CLASSIC_32 -> ModelClassic32Frame(context)
            FRAME_CLASSIC_33 -> ModelClassic31Frame(context)
            FRAME_CLASSIC_34 -> ModelClassic34Frame(context)
            FRAME_CLASSIC_35 -> ModelClassic35Frame(context)
            FRAME_CLASSIC_36 -> ModelClassic36Frame(context)
            FRAME_CLASSIC_37 -> ModelClassic37Frame(context)
            FRAME_CLASSIC_38 -> ModelClassic38Frame(context)
            FRAME_CLASSIC_39 -> ModelClassic39Frame(context)
            FRAME_CLASSIC_40 -> ModelClassic40Frame(context)
            FRAME_CLASSIC_41 -> ModelClassic41Frame(context)
            // The city, template, Hasselblad and ticket branches are grouped here rather than in
            // the order of the constants. Order has no effect, because each branch tests a
            // distinct string.
            FRAME_CITY_01 -> ModelCity01Frame(context)
            FRAME_CITY_02 -> ModelCity02Frame(context)
            FRAME_CITY_03 -> ModelCity03Frame(context)
            FRAME_CITY_04 -> ModelCity04Frame(context)
            FRAME_CITY_05 -> ModelCity05Frame(context)
            FRAME_TEMPLATE_01 -> ModelCommon01Frame(context)
            FRAME_TEMPLATE_02 -> ModelCommon02Frame(context)
            FRAME_TEMPLATE_03 -> ModelCommon03Frame(context)
            FRAME_TEMPLATE_04 -> ModelCommon04Frame(context)
            FRAME_TEMPLATE_05 -> ModelCommon05Frame(context)
            FRAME_TEMPLATE_06 -> ModelCommon06Frame(context)
            FRAME_HASSELBLAD_01 -> ModelHasselblad01Frame(context)
            FRAME_HASSELBLAD_02 -> ModelHasselblad02Frame(context)
            FRAME_HASSELBLAD_03 -> ModelHasselblad03Frame(context)
            FRAME_HASSELBLAD_04 -> ModelHasselblad04Frame(context)
            FRAME_HASSELBLAD_05 -> ModelHasselblad05Frame(context)
            TICKET_STUB_01 -> ModelTicket01Frame(context)
            TICKET_STUB_02 -> ModelTicket02Frame(context)
            TICKET_STUB_03 -> ModelTicket03Frame(context)
            TICKET_STUB_04 -> ModelTicket04Frame(context)
            TICKET_STUB_05 -> ModelTicket05Frame(context)
            TICKET_STUB_06 -> ModelTicket06Frame(context)
            TICKET_STUB_07 -> ModelTicket07Frame(context)
            TICKET_STUB_08 -> ModelTicket08Frame(context)
            TICKET_STUB_09 -> ModelTicket09Frame(context)
            // New IDs need a branch in this when as well as an entry in FRAME_ARRAY. Without the
            // branch, isAliasExist would accept the ID while this method silently builds the
            // fallback model.
            FRAME_SPORT_01 -> ModelSport01Frame(context)
            FRAME_SPORT_02 -> ModelSport02Frame(context)
            FRAME_SPORT_03 -> ModelSport03Frame(context)
            FRAME_SPORT_04 -> ModelSport04Frame(context)
            FRAME_SPORT_05 -> ModelSport05Frame(context)
            FRAME_SPORT_06 -> ModelSport06Frame(context)
            FRAME_SPORT_07 -> ModelSport07Frame(context)
            FRAME_SPORT_08 -> ModelSport08Frame(context)
            FRAME_SPORT_09 -> ModelSport09Frame(context)
            FRAME_SPORT_10 -> ModelSport10Frame(context)
            FRAME_SPORT_11 -> ModelSport11Frame(context)
            FRAME_SPORT_12 -> ModelSport12Frame(context)
            FRAME_SPORT_13 -> ModelSport12Frame(context)
            FRAME_SPORT_14 -> ModelSport14Frame(context)
            FRAME_SPORT_15 -> ModelSport15Frame(context)
            FRAME_SONY_01 -> ModelSony01Frame(context)
            FRAME_SONY_02 -> ModelSony02Frame(context)
            FRAME_SONY_03 -> ModelSony03Frame(context)
            FRAME_SONY_04 -> ModelSony04Frame(context)
            FRAME_SONY_05 -> ModelSony05Frame(context)
            FRAME_NIKON_01 -> ModelNikon01Frame(context)
            FRAME_NIKON_02 -> ModelNikon02Frame(context)
            FRAME_NIKON_03 -> ModelNikon03Frame(context)
            FRAME_NIKON_04 -> ModelNikon04Frame(context)
            FRAME_NIKON_05 -> ModelNikon05Frame(context)
            FRAME_CANON_01 -> ModelCanon01Frame(context)
            FRAME_CANON_02 -> ModelCanon02Frame(context)
            FRAME_CANON_03 -> ModelCanon03Frame(context)
            FRAME_CANON_04 -> ModelCanon04Frame(context)
            FRAME_CANON_05 -> ModelCanon05Frame(context)
            FRAME_FUJIFILM_01 -> ModelFujifilm01Frame(context)
            FRAME_FUJIFILM_02 -> ModelFujifilm02Frame(context)
            FRAME_FUJIFILM_03 -> ModelFujifilm03Frame(context)
            FRAME_FUJIFILM_04 -> ModelFujifilm04Frame(context)
            FRAME_FUJIFILM_05 -> ModelFujifilm05Frame(context)
            FRAME_LEICA_01 -> ModelLeica01Frame(context)
            FRAME_LEICA_02 -> ModelLeica02Frame(context)
            FRAME_LEICA_03 -> ModelLeica03Frame(context)
            FRAME_LEICA_04 -> ModelLeica04Frame(context)
            FRAME_LEICA_05 -> ModelLeica05Frame(context)
            FRAME_SIGN_01 -> ModelSign01Frame(context)
            FRAME_SIGN_02 -> ModelSign02Frame(context)
            FRAME_SIGN_03 -> ModelSign03Frame(context)
            FRAME_SIGN_04 -> ModelSign04Frame(context)
            FRAME_SIGN_05 -> ModelSign05Frame(context)
            FRAME_SIGN_06 -> ModelSign06Frame(context)
            FRAME_SIGN_07 -> ModelSign07Frame(context)
            FRAME_MORE_01 -> ModelMore01Frame(context)
            FRAME_MORE_02 -> ModelMore02Frame(context)
            FRAME_MORE_03 -> ModelMore03Frame(context)
            FRAME_MORE_04 -> ModelMore04Frame(context)
            FRAME_MORE_05 -> ModelMore05Frame(context)
            // These are the last explicit branches, and any name not matched by now reaches the
            // fallback below.
            FRAME_TRAVEL_01 -> ModelTravel01Frame(context)
            FRAME_TRAVEL_02 -> ModelTravel02Frame(context)
            FRAME_TRAVEL_03 -> ModelTravel03Frame(context)
            FRAME_TRAVEL_04 -> ModelTravel04Frame(context)
            // Default fallback
            else -> ModelClassic01Frame(context)
        }
    }
}
