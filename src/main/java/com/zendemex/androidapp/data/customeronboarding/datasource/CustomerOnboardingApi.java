package com.zendemex.androidapp.data.customeronboarding.datasource;

import com.zendemex.data.customeronboarding.model.CompletedTaskRaw;
import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessageRaw;
import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw;
import com.zendemex.androidapp.data.customeronboarding.model.ReadMessagePutRequestDto;
import com.zendemex.androidapp.data.customeronboarding.model.ViewedMessagePutRequestDto;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Customer onboarding API
 */
public interface CustomerOnboardingApi {

    /**
     * This is the api request to get messages at the customer onboarding process
     *
     * @param customerId Customer's id
     */
    @GET("onboarding/messages/{customerId}")
    Single<List<CustomerNotificationMessageRaw>> fetchCustomerNotificationMessages(
        @Path("customerId") String customerId
    );

    /**
     * This is the api request to update a specific message
     *
     * @param customerId Customer's id
     * @param messageId  Message's id which is interacted by the customer
     */
    @PUT("onboarding/messages/{customerId}/{messageId}")
    Completable updateReadMessage(
        @Path("customerId") String customerId,
        @Path("messageId") String messageId,
        @Body ReadMessagePutRequestDto isDismissed
    );

    /**
     * This is the api request to mark all notifications as viewed
     *
     * @param customerId Customer's id
     */
    @PUT("onboarding/messages/{customerId}")
    Completable updateViewedMessages(
        @Path("customerId") String customerId,
        @Body List<ViewedMessagePutRequestDto> isViewed
    );

    /**
     * This is the api request to fetch list of completed task of customer
     */
    @GET("onboarding/completed-tasks")
    Single<List<CompletedTaskRaw>> fetchCompletedTasks();

    /**
     * This is the api request to make completed task
     *
     * @param completedTaskRequest completed task to create
     */
    @POST("onboarding/completed-tasks")
    Single<CompletedTaskRaw> createCompletedTasks(
        @Body CompletedTaskRaw completedTaskRequest
    );

    /**
     * This is the api request to fetch Customer onboarding profile
     *
     * @param customerId Customer's id
     */
    @GET("onboarding/profile")
    Single<CustomerOnboardingProfileRaw> fetchOnboardingProfile(
        @Query("customer_id") String customerId
    );

    /**
     * This is the api request to update Customer onboarding profile
     *
     * @param customerId Customer's id
     */
    @POST("onboarding/profile")
    Completable updateOnboardingProfile(
        @Query("customer_id") String customerId,
        @Body CustomerOnboardingProfileRaw request
    );
}
