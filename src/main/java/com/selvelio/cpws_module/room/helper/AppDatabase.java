/*
 * Room database containing only the WsBean table at schema version 1, with no exported schema;
 * wsDao() is its only accessor.
 */
package com.selvelio.cpws_module.room.helper;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selvelio.cpws_module.room.daoyi.WsDao;
import com.selvelio.cpws_module.room.entity.WsBean;

@Database(entities = {WsBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    /**
     * 处理文书
     *
     * @return 文书dao类
     */
    public abstract WsDao wsDao();
}
