/*
 * Collects feedback text and a phone number, checks them, and posts them asynchronously. The text
 * and number are serialized to JSON, signed, and sent as a single "data" form field in a POST
 * request. A counter under the text box shows the current length against 300. The request is
 * queued on the client's dispatcher, and its reply goes through a chain: ResponseCallback,
 * ResponseHandler, FeedbackResultHandler, then ActivityCallback.
 */
package com.bravato.app.wifitool.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.bravato.app.wifitool.ActivityCallback;
import com.bravato.app.wifitool.ApiManager;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.Dispatcher;
import com.bravato.app.wifitool.EncodedForm;
import com.bravato.app.wifitool.FeedbackData;
import com.bravato.app.wifitool.FeedbackPresenter;
import com.bravato.app.wifitool.HttpClient;
import com.bravato.app.wifitool.HttpConfig;
import com.bravato.app.wifitool.HttpUrl;
import com.bravato.app.wifitool.JsonMapper;
import com.google.gson.LongSerializationPolicy;
import com.bravato.app.wifitool.MapperCache;
import com.google.gson.FieldNamingPolicy;
import com.bravato.app.wifitool.Platform;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.RealCall;
import com.bravato.app.wifitool.Request;
import com.bravato.app.wifitool.ResponseCallback;
import com.bravato.app.wifitool.ResponseHandler;
import com.bravato.app.wifitool.ResultHandler;
import com.bravato.app.wifitool.widget.HeaderView;
import com.bravato.sdk.base.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FeedbackActivity extends BaseActivity implements BaseView,View.OnClickListener{
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.feedback_header)
    public HeaderView headerView;

    @BindView(R.id.et_content)
    public EditText etContent;

    @BindView(R.id.et_input_phone)
    public EditText etInputPhone;

    @BindView(R.id.tv_content_num)
    public TextView tvContentNum;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    public TextWatcher contentWatcher = new TextWatcher() {
        // Set in onTextChanged and read in afterTextChanged, which follows it for the same edit.
        public CharSequence currentText;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, 42 characters show as "42/300".
            tvContentNum.setText(currentText.length() + "/300");
        }
    };

    public FeedbackPresenter feedbackPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void initView() {
        // The cast holds because createPresenter() returns a FeedbackPresenter.
        feedbackPresenter = (FeedbackPresenter)presenter;
        headerView.setTitleRes(R.string.header_feedback,this);
        etContent.addTextChangedListener(contentWatcher);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.header_left == v.getId()){
            onBackPressed();
        }else if (R.id.btn_submit == v.getId()){
            // Both inputs are trimmed, so input made only of spaces counts as empty.
            String contentStr = etContent.getText().toString().trim();
            String phone = etInputPhone.getText().toString().trim();
            if (TextUtils.isEmpty(contentStr)){
                Toast.makeText(this,R.string.tips_feedback_content_empty,Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(this,R.string.tips_feedback_phone_empty,Toast.LENGTH_SHORT).show();
                return;
            }
            // The number must be a '1' followed by exactly ten digits, 11 characters in all; a
            // 10-digit entry fails.
            if (!(phone != null && phone.length() > 0 && Pattern.matches("^[1]\\d{10}$", phone))){
                Toast.makeText(this,R.string.tips_feedback_phone_err,Toast.LENGTH_SHORT).show();
                return;
            }
            ActivityCallback callback = new ActivityCallback(this);
            // Double-checked lazy creation under the class lock, so concurrent callers share one
            // ApiManager.
            if (ApiManager.instance == null) {
                synchronized (ApiManager.class) {
                    if (ApiManager.instance == null) {
                        ApiManager.instance = new ApiManager();
                    }
                }
            }
            // The config supplies the HTTP client for the call and is passed to both handlers.
            HttpConfig config = ApiManager.instance.httpConfig;
            String url = "http://service.example/home/index/feedback";
            FeedbackData data = new FeedbackData();
            data.setContent(contentStr);
            data.setPhone(phone);
            // Prefer a registered delegate mapper, else the default one, created on first use
            Map<String, JsonMapper> mappers = MapperCache.mappers;
            // Found mappers are reused, so the default mapper is built only on the first
            // submission that needs it.
            JsonMapper mapper = mappers.get("delegateGson");
            if (mapper == null) {
                mapper = mappers.get("defaultGson");
                if (mapper == null) {
                    Excluder excluder = Excluder.DEFAULT;
                    LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                    FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                    ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                    ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
                    // Both factory lists start empty, so the capacity is 0 + 0 + 3 = 3 and
                    // allFactories stays empty.
                    int size = factories.size();
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList<TypeAdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    mapper = new JsonMapper(excluder, namingPolicy, new HashMap<>(), true, false, false, false,
                            false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories,
                            allFactories);
                    // Caching under "defaultGson" lets later lookups skip this construction.
                    mappers.put("defaultGson", mapper);
                }
            }
            StringWriter writer = new StringWriter();
            try {
                mapper.toJson(data, FeedbackData.class, mapper.newJsonWriter(writer));
            } catch (IOException e) {
                // A StringWriter target means an IOException is unexpected; it is rethrown
                // unchecked.
                throw new JsonIOException(e);
            }
            String json = writer.toString();
            ResultHandler resultHandler = new FeedbackResultHandler(config, callback);
            HashMap<String, String> headers = new HashMap<>();
            // Only a non-empty body is signed; the token is added as the wToken header only if it
            // is non-empty.
            if (!TextUtils.isEmpty(json)) {
                // Sign the request body
                try {
                    String token = TigerTallyAPI.vmpSign(1, json.getBytes("UTF-8"));
                    if (!TextUtils.isEmpty(token)) {
                        headers.put("wToken", token);
                    }
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is only logged, and the request goes out without the
                    // header.
                    e.printStackTrace();
                }
            } else {
                json = "";
            }
            ResponseHandler responseHandler = new ResponseHandler(config, resultHandler);
            Request.Builder requestBuilder = new Request.Builder();
            // WebSocket schemes are mapped to their HTTP equivalents
            if (StringsKt.startsWith("http://service.example/home/index/feedback", "ws:", true)) {
                url = "http:p://service.example/home/index/feedback";
            } else if (StringsKt.startsWith("http://service.example/home/index/feedback", "wss:", true)) {
                url = "https:://service.example/home/index/feedback";
            }
            // The URL is parsed with no base URL and then built into the request.
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse(null, url);
            requestBuilder.url(urlBuilder.build());
            if (!headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            HttpUrl.Companion urlCompanion = HttpUrl.COMPANION;
            // The name "data" and the JSON value are canonicalized with the same encode set, so
            // the body has a single field carrying the whole JSON.
            names.add(HttpUrl.Companion.canonicalize(urlCompanion, "data", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    false, false, true, false, null, 91));
            values.add(HttpUrl.Companion.canonicalize(urlCompanion, json, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    false, false, true, false, null, 91));
            EncodedForm body = new EncodedForm(names, values);
            // Attaching the form body makes this a POST request.
            requestBuilder.method("POST", body);
            Request request = requestBuilder.build();
            HttpClient client = config.client;
            RealCall call = new RealCall(client, request, false);
            ResponseCallback responseCallback = new ResponseCallback(this, responseHandler);
            // A call can be queued only once; the atomic flip from false to true rejects a second
            // attempt.
            if (!call.executed.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            // Stores a call-site stack trace on the call, labelled with the body-close hint.
            call.callStackTrace = Platform.current.stackTraceForCloseable("response.body().close()");
            Dispatcher dispatcher = call.client.dispatcher;
            // The inner AsyncCall is tied to this call and will deliver its outcome to
            // responseCallback.
            RealCall.AsyncCall asyncCall = call.new AsyncCall(responseCallback);
            // Queue the call; it shares the per-host counter of a call to the same host
            synchronized (dispatcher) {
                dispatcher.readyAsyncCalls.add(asyncCall);
                if (!call.forWebSocket) {
                    String host = asyncCall.host();
                    RealCall.AsyncCall existingCall = null;
                    // Running calls are searched before ready ones; a match hands asyncCall that
                    // call's per-host counter.
                    for (RealCall.AsyncCall running : dispatcher.runningAsyncCalls) {
                        if (Intrinsics.areEqual(running.host(), host)) {
                            existingCall = running;
                            break;
                        }
                    }
                    if (existingCall == null) {
                        // If no other call shares the host, this scan can match asyncCall itself,
                        // since it was just added, and its counter is left as it was.
                        for (RealCall.AsyncCall ready : dispatcher.readyAsyncCalls) {
                            if (Intrinsics.areEqual(ready.host(), host)) {
                                existingCall = ready;
                                break;
                            }
                        }
                    }
                    if (existingCall != null) {
                        asyncCall.callsPerHost = existingCall.callsPerHost;
                    }
                }
            }
            // Called after the lock is released, so the dispatcher can move ready calls to
            // running.
            dispatcher.promoteAndExecute();
        }
    }
}
