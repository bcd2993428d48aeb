// Stands in for XUpdate's IUpdateParseCallback (com.xuexiang.xupdate, not served here).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
