/*
 * Room DAO for the favourites table, whose rows each hold an id and a JSON data string. It offers
 * insert, deletion by entity, by id or of all rows, and reads of all rows or one row by id.
 */
package com.selvelio.cpws_module.room.daoyi;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selvelio.cpws_module.room.entity.WsBean;

import java.util.List;

@Dao
public interface WsDao {
    /**
     * 收藏文书
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WsBean wsBean);

    /**
     * 取消收藏
     */
    @Delete
    void delete(WsBean wsBean);

    /**
     * 根据id删除
     *
     * @param id wsBean Id
     */
    @Query("delete from WsBean where id=:id")
    void delete(int id);


    /**
     * 删除所有数据
     */
    @Query("delete from wsbean")
    void deleteAll();


    /**
     * 查询所有数据
     */
    @Query("select * from WsBean")
    List<WsBean> query();


    /**
     * 根据id查询数据
     */
    @Query("select * from WsBean where id=:id")
    WsBean queryId(int id);

}
