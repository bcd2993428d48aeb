/*
 * Holds the relative endpoint paths the app's requests use. They cover account and login, OSS
 * upload signing, frame templates with their topics and albums, avatars and brand icons, custom
 * editor and camera parameters, statistics, location, ad reward checks and VIP payment. None
 * starts with a slash, matching a base URL that ends in "/" as BaseConfig.domain does.
 */
package com.briviza.photoframe.base

object BaseApi {
    const val editUserInfo = "app/user/edit"
    const val getOssSignContent = "app/oss/sign"
    const val getOssFileName = "app/oss/getPath"
    const val getShareConfig="app/setup/recommend"
    const val getEditTemplateConfig="app/editorTemplate/getConfig"
    const val getHomeAdPop="app/openWin/android"

    /**
     * Template catalogue: type list, paged template lists for media and camera borders, and topic
     * and album listings.
     */
    const val getTemplateType="app/mediaBorderTemplate/typeList"
    const val getTemplateList = "app/mediaBorderTemplate/list"
    const val getCameraTemplateList = "app/cameraBorderTemplate/list"
    const val getTopicList = "app/mediaBorderTemplate/topicList"
    const val getTopicTemplateList = "app/mediaBorderTemplate/topicDataList"
    const val getAlbumTemplateList= "app/mediaBorderTemplate/albumDataList"

    const val getSaveMediaAuth = "app/mediaBorderTemplate/checkFunAuth"
    /**
     * Avatars and brand icons each have a list, add and del path under one shared prefix.
     */
    const val getUserAvatarList = "app/editorUserAvatar/list"
    const val addUserAvatar = "app/editorUserAvatar/add"
    const val delUserAvatar = "app/editorUserAvatar/del"
    const val getBrandIconList = "app/editorBrandIcon/list"
    const val addBrandIcon = "app/editorBrandIcon/add"
    const val delBrandIcon = "app/editorBrandIcon/del"
    const val getUserBanner = "app/setup/banner"

    const val refreshDevice = "app/device/refresh"
    //刷新用户信息
    const val refreshUserInfo = "app/auth/refresh"
    const val writeComment = "app/user/writeComment"
    const val getLatestVersion = "app/androidVersion/update"
    //获取首页专辑列表
    const val getHomeAlbumList = "app/home/albumList"
    const val getSwitchTemplateList = "app/editorTemplate/list"
    //相机功能权限
    const val cameraFunctionAuth = "app/cameraFrame/functionAuth"
    const val uploadPhotoInfo = "app/userPhotoInfo/add"

    //登录
    const val loginWithWX = "app/auth/loginByWeiXin"
    const val bindWeiXinAccount = "app/auth/bindWeiXin"
    const val loginWithVisitor = "app/auth/loginByVisitor"
    const val exitAccount = "app/auth/logOut"
    const val destroyAccount = "app/auth/logOff"
    const val loginWithHuawei = "app/auth/loginByHuaWei"
    const val bindHuaweiAccount = "app/auth/bindHuaWei"
    const val deleteTemplateParams = "app/editorCustomBorderParam/del"
    const val countFrameSave = "app/statistics/frameCount"
    const val saveTemplateParams = "app/editorCustomBorderParam/add"
    const val getEditTemplateParamsList = "app/editorCustomParam/list"
    const val getStickerPictureList = "app/editorIllust/list"

    const val getCanvasOptions = "app/mediaBorderTemplate/canvasOptions"

    const val getAddress = "app/position/reverseAddressBDC"

    const val verifyAdReward = "app/ylhRewardAdsCall/verify"
    //获取自定义相机参数列表
    const val getCustomParamsList = "app/editorCustomCameraParam/list"
    /**
     * Custom camera parameters have list, add, del and update under one prefix.
     */
    const val customParamsAdd = "app/editorCustomCameraParam/add"
    const val customParamsDelete = "app/editorCustomCameraParam/del"
    const val customParamsUpdate = "app/editorCustomCameraParam/update"

    /*支付相关信息*/
    const val payWithWeiXin = "app/androidPayVip/wxUnifiedOrder"
    const val getVipMealList = "app/androidPayVip/mealInfo"
    const val getVipIntroInfo = "app/androidPayVip/inlet"
    const val queryWeiXinPayResult = "app/androidPayVip/wxOrderQuery"



}
