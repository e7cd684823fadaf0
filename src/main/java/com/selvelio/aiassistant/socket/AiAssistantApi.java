/*
 * Retrofit interface for the chat assistant's backend, whose relative POST paths resolve against
 * the base URL of the HttpRetrofit instance that creates it in AiAssistantApiUtils. Every endpoint
 * except uploadFile returns an RxJava Observable of an HttpResult envelope, which
 * AiAssistantApiUtils subscribes on the io scheduler. Endpoints that take a Map send it as the
 * JSON request body through the converter, so the map keys become the field names the server
 * reads.
 */
package com.selvelio.aiassistant.socket;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.entity.AiSessionRecordBean;
import com.selvelio.aiassistant.entity.AiSessionRecordDetailResult;
import com.selvelio.aiassistant.entity.AiUseQuota;
import com.selvelio.aiassistant.entity.CreateSessionResult;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * description：AI助手api
 */
public interface AiAssistantApi {

    /**
     * Returns a plain Call of the raw ResponseBody rather than an Observable, so the caller must
     * execute or enqueue it, parse the body itself and close it. It also sets two custom headers,
     * encryptEnable and signEnable, to false.
     */
    @Multipart
    @Headers({"encryptEnable:false", "signEnable:false"})
    @POST("law_page/api/judgmentDocuments/chatBot/stream/uploadFile")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file);

    /**
     * 使用反馈
     */
    @POST("law_page/api/judgmentDocuments/chatBot/stream/likeTalkState")
    Observable<HttpResult<Object>> useFeedback(@Body Map<String, Object> map);

    /**
     * 获取提问分类列表
     */
    @POST("law_page/api/judgmentDocuments/chatBot/question/getQuestionTypeList")
    Observable<HttpResult<HttpResultContainer<DefaultProblemTypeBean, Object>>> getQuestionTypeList();

    /**
     * 创建会话
     */
    @POST("law_page/api/judgmentDocuments/chatBot/stream/createSession")
    Observable<HttpResult<CreateSessionResult>> createSession(@Body Map<String, Object> map);

    /**
     * 获取默认问题和模型
     */
    @POST("law_page/api/judgmentDocuments/chatBot/question/getQuestionTypeQuestionChildrenList")
    Observable<HttpResult<HttpResultContainer<DefaultProblemTypeBean, Object>>> getDefaultProblemData();

    /**
     * 获取模型列表
     */
    @POST("law_page/api/judgmentDocuments/chatBot/model/getModelTypeList")
    Observable<HttpResult<HttpResultContainer<AiModelBean, Object>>> getAiModelList();

    /**
     * 获取Ai助手聊天记录列表
     */
    @POST("law_page/api/judgmentDocuments/chatBot/stream/getTalkHistoryPage")
    Observable<HttpResult<PageResult<AiSessionRecordBean>>> getRecordList(@Body Map<String, Object> map);

    /**
     * 获取历史记录详情
     */
    @POST("law_page/api/judgmentDocuments/chatBot/stream/getSessionTalkDetails")
    Observable<HttpResult<AiSessionRecordDetailResult>> getRecordDetail(@Body Map<String, Object> map);

    /**
     * 批量删除会话历史所有消息
     */
    @POST("law_page/api/judgmentDocuments/chatBot/stream/batchDeleteTalkHistory")
    Observable<HttpResult<Object>> deleteRecordByIdList(@Body Map<String, Object> map);

    /**
     * 获取用户AI助手额度信息
     */
    @POST("law_page/api/judgmentDocuments/chatBot/quota/getQuota")
    Observable<HttpResult<AiUseQuota>> getQuota();
}
