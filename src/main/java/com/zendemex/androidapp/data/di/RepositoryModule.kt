/*
 * Builds the app's data-layer repositories and a few helpers from collaborators the caller passes
 * in. Nearly every method calls a Default* constructor with named arguments and returns the result
 * as the domain interface, so callers depend only on the interface type. The notification path is
 * built in steps: provideChannelNotificationManager wraps the system NotificationManager,
 * provideNotificationChannelsDataSource pairs that wrapper with a disk source, and
 * provideNotificationChannelsRepository adds a listener that reports unset channels to
 * CrmVendorHelper. provideDevSettings is the only method that does work beyond construction,
 * because it blocks until the dev-settings stream emits once.
 */
package com.zendemex.androidapp.data.di

import android.app.NotificationManager
import android.content.Context

import com.google.gson.Gson
import com.zendemex.androidapp.data.RetrofitUrlGenerator
import com.zendemex.androidapp.data.customer.DefaultCustomerRepository
import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.androidapp.data.customer.mapper.CustomerMapper
import com.zendemex.androidapp.data.customersubscription.DefaultCustomerSubscriptionRepository
import com.zendemex.androidapp.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource
import com.zendemex.androidapp.data.discountcampaign.DefaultDiscountCommunicationRepository
import com.zendemex.androidapp.data.discountcampaign.datasource.MemoryDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.datasource.RemoteDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.mapper.DiscountCampaignMapper
import com.zendemex.androidapp.data.freefood.DefaultFreeFoodRepository
import com.zendemex.androidapp.data.freefood.FreeFoodMapper
import com.zendemex.androidapp.data.freefood.datasource.DiskFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.MemoryFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.RemoteFreeFoodDataSource
import com.zendemex.androidapp.data.inboxmessages.DefaultInboxMessageRepository
import com.zendemex.androidapp.data.localfeaturetoggles.DefaultDevSettingsRepository
import com.zendemex.androidapp.data.manager.DefaultUserManager
import com.zendemex.androidapp.data.menu.DefaultFilterContentRepository
import com.zendemex.androidapp.data.menu.DefaultFutureMenuRepository
import com.zendemex.androidapp.data.menu.DefaultMenuRepository
import com.zendemex.androidapp.data.menu.DefaultPastMenuRepository
import com.zendemex.androidapp.data.menu.SelectionRawMapper
import com.zendemex.androidapp.data.menu.datasource.MemoryFilterContentDataSource
import com.zendemex.androidapp.data.menu.datasource.MemoryMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.androidapp.data.menu.mapper.FutureMenuDomainMapper
import com.zendemex.androidapp.data.menu.mapper.MenuDomainMapper
import com.zendemex.androidapp.data.menu.mapper.PastMenuMapper
import com.zendemex.androidapp.data.notificationchannels.DefaultNotificationChannelsRepository
import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.androidapp.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource
import com.zendemex.androidapp.data.notificationchannels.datasource.disk.SystemNotificationChannelsDataSource
import com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager
import com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager.DefaultChannelNotificationsManager
import com.zendemex.androidapp.data.orders.DefaultOrderRepository
import com.zendemex.androidapp.data.orders.datasource.MemoryOrderDataSource
import com.zendemex.androidapp.data.orders.datasource.RemoteOrderDataSource
import com.zendemex.androidapp.data.orders.datasource.mapper.OrderMapper
import com.zendemex.androidapp.data.pastdeliveries.DefaultPastDeliveriesRepository
import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveriesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveryFavoritesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.RemotePastDeliveriesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.mapper.PastDeliveriesDomainMapper
import com.zendemex.androidapp.data.payment.DefaultPaymentRepository
import com.zendemex.androidapp.data.payment.datasource.MemoryPaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.RemotePaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.mapper.PayNowStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBalanceMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBoxStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeRequestMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeStatusResponseMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentClientKeyMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentIdealIssuerResponseMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTokenVerificationMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTypeMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentVerificationRequestMapper
import com.zendemex.androidapp.data.preset.DefaultPresetRepository
import com.zendemex.androidapp.data.preset.datasource.MemoryPresetDataSource
import com.zendemex.androidapp.data.preset.datasource.RemotePresetDataSource
import com.zendemex.androidapp.data.price.DefaultPriceRepository
import com.zendemex.androidapp.data.price.datasource.MemoryPriceDataSource
import com.zendemex.androidapp.data.price.datasource.RemotePriceDataSource
import com.zendemex.androidapp.data.price.datasource.mapper.CalculationInfoMapper
import com.zendemex.androidapp.data.price.datasource.mapper.ProductInfoCalculationRequestMapper
import com.zendemex.androidapp.data.reactivationsubscription.DefaultReactivationRepository
import com.zendemex.androidapp.data.reactivationsubscription.ReactivationSubscriptionMapper
import com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource
import com.zendemex.androidapp.data.reactivationvoucher.DefaultReactivationVoucherRepository
import com.zendemex.androidapp.data.reactivationvoucher.PricePresentationRepository
import com.zendemex.androidapp.data.reactivationvoucher.datasource.DefaultPricePresentationRepository
import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource
import com.zendemex.androidapp.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource
import com.zendemex.androidapp.data.reactivationvoucher.datasource.RemotePricePresentationDataSource
import com.zendemex.androidapp.data.reactivationvoucher.datasource.mapper.ReactivationVoucherMapper
import com.zendemex.androidapp.data.seamlessreactivation.DefaultReactivationSeamlessNativeJourneyRepository
import com.zendemex.androidapp.data.seamlessreactivation.ReactivationSeamlessNativeJourneyRepository
import com.zendemex.androidapp.data.seamlessreactivation.datasourse.RemoteReactivationSeamlessJourneyDataSource
import com.zendemex.androidapp.data.seamlessreactivation.mapper.ReactivationSeamlessJourneyDataMapper
import com.zendemex.androidapp.data.seasonal.menus.DefaultSeasonalMenusRepository
import com.zendemex.androidapp.data.seasonal.menus.datasource.mapper.SeasonalMenusMapper
import com.zendemex.androidapp.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource
import com.zendemex.androidapp.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource
import com.zendemex.androidapp.data.seasonal.products.DefaultSeasonalProductsRepository
import com.zendemex.androidapp.data.seasonal.products.datasource.mapper.SeasonalProductMapper
import com.zendemex.androidapp.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.androidapp.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.androidapp.data.seasonal.voucher.DefaultSeasonalVoucherRepository
import com.zendemex.androidapp.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
import com.zendemex.androidapp.data.shop.DefaultShopRepository
import com.zendemex.androidapp.data.shop.datasource.RemoteShopDataSource
import com.zendemex.androidapp.data.shop.datasource.mapper.ShopMapper
import com.zendemex.androidapp.data.subscription.DefaultSubscriptionRepository
import com.zendemex.androidapp.data.subscription.datasource.MemoryProductOptionsDataSource
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.mapper.ProductOptionsMapper
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper
import com.zendemex.androidapp.data.users.DefaultUsersRepository
import com.zendemex.androidapp.data.users.datasource.RemoteUsersDataSource
import com.zendemex.androidapp.data.voucher.DefaultAdditionalVoucherRepository
import com.zendemex.androidapp.data.voucher.DefaultVoucherRepository
import com.zendemex.androidapp.data.voucher.datasource.MemoryAdditionalVoucherDataSource
import com.zendemex.androidapp.data.voucher.datasource.MemoryVoucherDataSource
import com.zendemex.androidapp.data.voucher.datasource.RemoteAdditionalVoucherDataSource
import com.zendemex.androidapp.data.voucher.datasource.RemoteVoucherDataSource
import com.zendemex.androidapp.data.voucher.mapper.AdditionalVoucherMapper
import com.zendemex.androidapp.data.voucher.mapper.VoucherMapper
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.deprecated.PastMenuRepository
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.menu.repository.FilterContentRepository
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.pastdeliveries.PastDeliveriesRepository
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.reactivation.GetPriceCalculationWithVoucherUseCase
import com.zendemex.domain.reactivation.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.shop.ShopRepository
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource

/**
 * Holds no fields and no state, so each call to a provide method builds a new object from its
 * arguments. Two exceptions return the argument itself: provideInboxMessageRepository and
 * provideUserManager. Whether two repositories share a data source or mapper depends only on
 * whether the caller passes them the same instance; for example, the customer-subscription and
 * subscription repositories both take a MemorySubscriptionDataSource and a SubscriptionMapper.
 */
class RepositoryModule {

    /**
     * Binds AdditionalVoucherRepository to DefaultAdditionalVoucherRepository, built from a memory
     * source, a remote source and a mapper. Every argument is passed by name, so the parameter
     * order here does not need to match the constructor; a new constructor parameter without a
     * default still has to be added both here and in the argument list.
     */
    fun provideAdditionalVoucherRepository(
        memoryDataSource: MemoryAdditionalVoucherDataSource,
        remoteDataSource: RemoteAdditionalVoucherDataSource,
        additionalVoucherMapper: AdditionalVoucherMapper,
    ): AdditionalVoucherRepository = DefaultAdditionalVoucherRepository(
        memoryDataSource = memoryDataSource,
        remoteDataSource = remoteDataSource,
        additionalVoucherMapper = additionalVoucherMapper,
    )

    /**
     * Produces the ChannelNotificationsManager that provideNotificationChannelsDataSource expects
     * as its notificationManager argument. The Context is used only for this one lookup and is not
     * kept by this method.
     */
    fun provideChannelNotificationManager(context: Context): ChannelNotificationsManager {
        // The Class-based getSystemService overload returns the service typed as
        // NotificationManager, so no cast is needed. Kotlin sees the result as a platform type,
        // and it is passed on unchecked.
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Hands the system manager to the default wrapper, so the rest of the notification-channel
        // code goes through the ChannelNotificationsManager interface rather than the Android
        // class.
        return DefaultChannelNotificationsManager(notificationManager)
    }

    /**
     * Besides its three data sources (remote, memory, disk) and a mapper, the customer repository
     * receives two plain function values, one taking a single String and one taking two. These
     * callbacks are forwarded unchanged, so what they do is decided by whoever calls this method,
     * and this module adds no tracking logic of its own.
     */
    fun provideCustomerRepository(
        remoteDataSource: RemoteCustomerDataSource,
        memoryDataSource: MemoryCustomerDataSource,
        diskDataSource: DiskCustomerDataSource,
        setUserTrackingIdentifier: (String) -> Unit,
        setTrackingParameter: (String, String) -> Unit,
        customerMapper: CustomerMapper
    ): CustomerRepository =
        DefaultCustomerRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            diskDataSource = diskDataSource,
            setUserTrackingIdentifier = setUserTrackingIdentifier,
            setTrackingParameter = setTrackingParameter,
            customerMapper = customerMapper
        )

    /**
     * Shares its memory source type and mapper type with provideSubscriptionRepository. If the
     * caller passes the same MemorySubscriptionDataSource to both, the two repositories hold one
     * object, and a change made through one is visible to the other.
     */
    fun provideCustomerSubscriptionRepository(
        remoteDataSource: RemoteCustomerSubscriptionDataSource,
        memoryDataSource: MemorySubscriptionDataSource,
        subscriptionMapper: SubscriptionMapper,
    ): CustomerSubscriptionRepository =
        DefaultCustomerSubscriptionRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            subscriptionMapper = subscriptionMapper,
        )

    /**
     * Returns a DevSettings value rather than a stream. The parameter is typed as the concrete
     * DefaultDevSettingsRepository, not as the DevSettingsRepository interface that
     * provideDevSettingsRepository returns, so a caller must supply the concrete class here.
     */
    fun provideDevSettings(devSettingsRepository: DefaultDevSettingsRepository): DevSettings {
        // RxJava's blockingFirst stops the calling thread until the stream emits its first item
        // and then returns that item; any later emission is ignored, so the returned settings are
        // a one-time snapshot. If the stream fails, the error is rethrown here, and if it
        // completes without emitting, NoSuchElementException is thrown, so either case fails this
        // method instead of returning a default.
        return devSettingsRepository.readDevSettings().blockingFirst()
    }

    /**
     * Wraps the disk-backed feature-toggle source in the default repository and exposes it through
     * the interface. There is no memory or remote layer here, unlike most repositories in this
     * module.
     */
    fun provideDevSettingsRepository(diskDataSource: DiskLocalFeatureTogglesDataSource): DevSettingsRepository {
        return DefaultDevSettingsRepository(diskDataSource = diskDataSource)
    }

    /**
     * Builds the discount-communication repository from remote and memory sources plus
     * DiscountCampaignMapper; all three are passed straight through by name.
     */
    fun provideDiscountCommunicationRepository(
        remoteDataSource: RemoteDiscountCommunicationDataSource,
        memoryDataSource: MemoryDiscountCommunicationDataSource,
        discountCampaignMapper: DiscountCampaignMapper,
    ): DiscountCommunicationRepository =
        DefaultDiscountCommunicationRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            discountCampaignMapper = discountCampaignMapper,
        )

    /**
     * The only dependency is a memory source, so this repository has no remote or disk backing in
     * this wiring. The constructor's parameter is named memorySource, unlike the memoryDataSource
     * name used elsewhere, which matters if the argument list is edited.
     */
    fun provideFilterContentRepository(memoryDataSource: MemoryFilterContentDataSource): FilterContentRepository {
        return DefaultFilterContentRepository(memorySource = memoryDataSource)
    }

    /**
     * Takes three storage layers (disk, memory and remote) plus FreeFoodMapper; the customer
     * repository is the only other one here that receives all three layers.
     */
    fun provideFreeFoodRepository(
        diskDataSource: DiskFreeFoodDataSource,
        memoryDataSource: MemoryFreeFoodDataSource,
        remoteDataSource: RemoteFreeFoodDataSource,
        freeFoodMapper: FreeFoodMapper,
    ): FreeFoodRepository =
        DefaultFreeFoodRepository(
            diskDataSource = diskDataSource,
            memoryDataSource = memoryDataSource,
            remoteDataSource = remoteDataSource,
            freeFoodMapper = freeFoodMapper,
        )

    /**
     * Uses the same RemoteMenuDataSource type as provideMenuRepository but a separate
     * FutureMenuDomainMapper, and no memory source. The parameter is spelled remoteDateSource and
     * is passed to the constructor's remoteDataSource; the mapper goes in as domainMapper.
     */
    fun provideFutureMenuRepository(
        remoteDateSource: RemoteMenuDataSource,
        futureMenuDomainMapper: FutureMenuDomainMapper,
    ): FutureMenuRepository = DefaultFutureMenuRepository(
        remoteDataSource = remoteDateSource,
        domainMapper = futureMenuDomainMapper
    )

    /**
     * The menu repository receives both RemoteMenuDataSource and RemoteMenuDataSourceOld together
     * with a memory source and two mappers. The parameter is again spelled remoteDateSource and is
     * mapped to remoteDataSource, so renaming one side requires renaming the named argument too.
     */
    fun provideMenuRepository(
        remoteDateSource: RemoteMenuDataSource,
        memoryDataSource: MemoryMenuDataSource,
        remoteDataSourceOld: RemoteMenuDataSourceOld,
        menuDomainMapper: MenuDomainMapper,
        selectionRawMapper: SelectionRawMapper,
    ): MenuRepository = DefaultMenuRepository(
        remoteDataSource = remoteDateSource,
        memoryDataSource = memoryDataSource,
        remoteDataSourceOld = remoteDataSourceOld,
        menuDomainMapper = menuDomainMapper,
        selectionRawMapper = selectionRawMapper,
    )

    /**
     * Passes two separate memory sources, one for past deliveries and one for delivery favorites,
     * alongside the remote source. The constructor's argument names carry longer prefixes than
     * this method's parameter names, so each line pairs a short name with a long one.
     */
    fun providePastDeliveriesRepository(
        remoteDataSource: RemotePastDeliveriesDataSource,
        memoryDataSource: MemoryPastDeliveriesDataSource,
        memoryFavoritesDataSource: MemoryPastDeliveryFavoritesDataSource,
        pastDeliveriesDomainMapper: PastDeliveriesDomainMapper,
    ): PastDeliveriesRepository =
        DefaultPastDeliveriesRepository(
            remotePastDeliveriesDataSource = remoteDataSource,
            memoryPastDeliveriesDataSource = memoryDataSource,
            memoryPastDeliveryFavoritesDataSource = memoryFavoritesDataSource,
            pastDeliveriesDomainMapper = pastDeliveriesDomainMapper
        )

    /**
     * Reads only through RemoteMenuDataSourceOld, the same type that provideMenuRepository also
     * takes, and uses its own PastMenuMapper. The return type is the PastMenuRepository interface
     * imported from the domain's deprecated package.
     */
    fun providePastMenuRepository(
        remoteDataSourceOld: RemoteMenuDataSourceOld,
        pastMenuMapper: PastMenuMapper,
    ): PastMenuRepository =
        DefaultPastMenuRepository(
            remoteDataSourceOld = remoteDataSourceOld,
            pastMenuMapper = pastMenuMapper,
        )

    /**
     * Combines the wrapper from provideChannelNotificationManager with a disk source into
     * SystemNotificationChannelsDataSource. The result is typed as the
     * NotificationChannelsDataSource interface, and that is exactly the type
     * provideNotificationChannelsRepository asks for, so this call comes before that one.
     */
    fun provideNotificationChannelsDataSource(
        notificationManager: ChannelNotificationsManager,
        diskDataSource: DiskNotificationChannelsDataSource,
    ): NotificationChannelsDataSource =
        SystemNotificationChannelsDataSource(
            notificationManager = notificationManager,
            diskDataSource = diskDataSource
        )

    /**
     * Wires the channels repository to exactly one listener, an anonymous object created fresh on
     * each call. CrmVendorHelper is not passed to the repository itself; it is only captured
     * inside that listener.
     */
    fun provideNotificationChannelsRepository(
        notificationChannelsDataSource: NotificationChannelsDataSource,
        crmVendorHelper: CrmVendorHelper,
    ): NotificationChannelsRepository =
        DefaultNotificationChannelsRepository(
            dataSource = notificationChannelsDataSource,
            listeners = listOf(object : NotificationChannelsRepository.Listener {
                // Runs whenever the repository notifies its listeners that channels were unset.
                // This one override is the only link between channel removal and the CRM vendor in
                // this wiring.
                override fun unsetNotificationChannels(channels: List<Channel>) {
                    // Converts Channel objects to their channelId values before calling the
                    // helper, so the vendor receives ids only. The map keeps the order and any
                    // duplicates of the input; for example, two channels with ids a and b give the
                    // list [a, b], and an empty list is forwarded as an empty list.
                    crmVendorHelper.unsetNotificationChannel(channels.map { it.channelId })
                }
            })
        )

    /**
     * Builds the order repository from remote and memory sources and OrderMapper, following the
     * same three-part pattern as the voucher and discount repositories.
     */
    fun provideOrderRepository(
        remoteDataSource: RemoteOrderDataSource,
        memoryDataSource: MemoryOrderDataSource,
        orderMapper: OrderMapper,
    ): OrderRepository =
        DefaultOrderRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            orderMapper = orderMapper,
        )

    /**
     * The payment repository needs thirteen collaborators: a memory source, a remote source,
     * eleven mappers and the RetrofitUrlGenerator. The parameters are sorted by name, while the
     * constructor call lists the two sources first. Because every argument is named, that
     * difference is harmless, but each mapper type must be passed to the argument of the same
     * name, since no type on its own prevents a swap between mappers of compatible types.
     */
    fun providePaymentRepository(
        memoryDataSource: MemoryPaymentDataSource,
        paymentBalanceMapper: PaymentBalanceMapper,
        paymentBoxStatusMapper: PaymentBoxStatusMapper,
        paymentChangeRequestMapper: PaymentChangeRequestMapper,
        paymentChangeStatusResponseMapper: PaymentChangeStatusResponseMapper,
        paymentClientKeyMapper: PaymentClientKeyMapper,
        paymentIdealIssuerResponseMapper: PaymentIdealIssuerResponseMapper,
        paymentMapper: PaymentMapper,
        paymentStatusMapper: PaymentStatusMapper,
        paymentTokenVerificationMapper: PaymentTokenVerificationMapper,
        paymentTypeMapper: PaymentTypeMapper,
        paymentVerificationRequestMapper: PaymentVerificationRequestMapper,
        payNowStatusMapper: PayNowStatusMapper,
        remoteDataSource: RemotePaymentDataSource,
        urlGenerator: RetrofitUrlGenerator,
    ): PaymentRepository =
        DefaultPaymentRepository(
            memoryDataSource = memoryDataSource,
            remoteDataSource = remoteDataSource,
            payNowStatusMapper = payNowStatusMapper,
            paymentBalanceMapper = paymentBalanceMapper,
            paymentBoxStatusMapper = paymentBoxStatusMapper,
            paymentChangeRequestMapper = paymentChangeRequestMapper,
            paymentChangeStatusResponseMapper = paymentChangeStatusResponseMapper,
            paymentClientKeyMapper = paymentClientKeyMapper,
            paymentIdealIssuerResponseMapper = paymentIdealIssuerResponseMapper,
            paymentMapper = paymentMapper,
            paymentStatusMapper = paymentStatusMapper,
            paymentTokenVerificationMapper = paymentTokenVerificationMapper,
            paymentTypeMapper = paymentTypeMapper,
            paymentVerificationRequestMapper = paymentVerificationRequestMapper,
            urlGenerator = urlGenerator,
        )

    /**
     * Pairs remote and memory preset sources, with no mapper passed here, unlike most repositories
     * that have a remote layer.
     */
    fun providePresetRepository(
        remoteDataSource: RemotePresetDataSource,
        memoryDataSource: MemoryPresetDataSource
    ): PresetRepository = DefaultPresetRepository(
        remoteDataSource = remoteDataSource,
        memoryDataSource = memoryDataSource,
    )

    /**
     * Unlike every other constructor call in this module, this one passes its argument by
     * position. It depends on the remote source being the first constructor parameter of
     * DefaultPricePresentationRepository, and a reorder there would break this call or change its
     * meaning.
     */
    fun providePricePresentationRepository(
        remoteDataSource: RemotePricePresentationDataSource
    ): PricePresentationRepository = DefaultPricePresentationRepository(remoteDataSource)

    /**
     * Passes two price mappers alongside the memory and remote sources: one for calculation info
     * and one for calculation requests.
     */
    fun providePriceRepository(
        memoryDataSource: MemoryPriceDataSource,
        remoteDataSource: RemotePriceDataSource,
        calculationInfoMapper: CalculationInfoMapper,
        productInfoCalculationRequestMapper: ProductInfoCalculationRequestMapper
    ): PriceRepository =
        DefaultPriceRepository(
            memoryDataSource = memoryDataSource,
            remoteDataSource = remoteDataSource,
            calculationInfoMapper = calculationInfoMapper,
            productInfoCalculationRequestMapper = productInfoCalculationRequestMapper
        )

    /**
     * Builds the reactivation repository from a remote source and ReactivationSubscriptionMapper.
     * That mapper type is also given to provideReactivationSeamlessNativeJourneyRepository, so
     * both repositories can share one instance if the caller passes the same object.
     */
    fun provideReactivationRepository(
        remoteDataSource: RemoteReactivationDataSource,
        reactivationSubscriptionMapper: ReactivationSubscriptionMapper
    ): ReactivationRepository =
        DefaultReactivationRepository(
            remoteDataSource = remoteDataSource,
            reactivationSubscriptionMapper = reactivationSubscriptionMapper
        )

    /**
     * This repository depends on four domain use cases (reactivation subscription, price
     * calculation with voucher, payment details and stored reactivation voucher) as well as a
     * remote source, two mappers and a Gson instance. Some parameter names differ from the
     * constructor's argument names: remoteDataSource becomes
     * remoteReactivationSeamlessJourneyDataSource, and getPaymentDetailsUseCase is typed
     * GetPaymentDetailUseCase. Because it consumes use cases, those use cases must be buildable
     * before this repository is.
     */
    fun provideReactivationSeamlessNativeJourneyRepository(
        remoteDataSource: RemoteReactivationSeamlessJourneyDataSource,
        mapper: ReactivationSeamlessJourneyDataMapper,
        reactivationSubscriptionMapper: ReactivationSubscriptionMapper,
        gson: Gson,
        getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
        getPriceCalculationWithVoucherUseCase: GetPriceCalculationWithVoucherUseCase,
        getPaymentDetailsUseCase: GetPaymentDetailUseCase,
        getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase
    ): ReactivationSeamlessNativeJourneyRepository =
        DefaultReactivationSeamlessNativeJourneyRepository(
            getReactivationSubscriptionUseCase = getReactivationSubscriptionUseCase,
            remoteReactivationSeamlessJourneyDataSource = remoteDataSource,
            getPriceCalculationWithVoucherUseCase = getPriceCalculationWithVoucherUseCase,
            getPaymentDetailsUseCase = getPaymentDetailsUseCase,
            getStoredReactivationVoucherUseCase = getStoredReactivationVoucherUseCase,
            mapper = mapper,
            reactivationSubscriptionMapper = reactivationSubscriptionMapper,
            gson = gson
        )

    /**
     * Argument names differ from the parameters: the mapper goes in as mapper and the disk source
     * as diskReactivationVoucherDataSource. This repository has memory and disk layers but no
     * remote one.
     */
    fun provideReactivationVoucherRepository(
        memoryDataSource: MemoryReactivationVoucherDataSource,
        diskDataSource: DiskReactivationVoucherDataSource,
        reactivationVoucherMapper: ReactivationVoucherMapper
    ): ReactivationVoucherRepository =
        DefaultReactivationVoucherRepository(
            memoryDataSource = memoryDataSource,
            mapper = reactivationVoucherMapper,
            diskReactivationVoucherDataSource = diskDataSource
        )

    /**
     * Besides memory and remote sources and a mapper, this repository takes
     * ConfigurationRepository, so configuration must be available before seasonal menus can be
     * built.
     */
    fun provideSeasonalMenusRepository(
        remoteDataSource: RemoteSeasonalMenusDataSource,
        memoryDataSource: MemorySeasonalMenusDataSource,
        configurationRepository: ConfigurationRepository,
        seasonalMenusMapper: SeasonalMenusMapper,
    ): SeasonalMenusRepository =
        DefaultSeasonalMenusRepository(
            memoryDataSource = memoryDataSource,
            remoteDataSource = remoteDataSource,
            configurationRepository = configurationRepository,
            seasonalMenusMapper = seasonalMenusMapper,
        )

    /**
     * Builds the seasonal products repository from remote and memory sources plus
     * SeasonalProductMapper, all passed by name.
     */
    fun provideSeasonalProductsRepository(
        remoteDataSource: RemoteSeasonalProductsDataSource,
        memoryDataSource: MemorySeasonalProductsDataSource,
        seasonalProductMapper: SeasonalProductMapper,
    ): SeasonalProductsRepository =
        DefaultSeasonalProductsRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            seasonalProductMapper = seasonalProductMapper,
        )

    /**
     * Only a memory source is supplied, so in this wiring the seasonal voucher repository has no
     * remote, disk or mapper dependency.
     */
    fun provideSeasonalVoucherRepository(
        memoryDataSource: MemorySeasonalVoucherDataSource,
    ): SeasonalVoucherRepository =
        DefaultSeasonalVoucherRepository(
            memoryDataSource = memoryDataSource,
        )

    /**
     * Remote source plus ShopMapper with no memory layer, so nothing in this wiring gives the shop
     * repository a memory store to read from.
     */
    fun provideShopRepository(
        remoteDataSource: RemoteShopDataSource,
        shopMapper: ShopMapper,
    ): ShopRepository =
        DefaultShopRepository(
            remoteDataSource = remoteDataSource,
            shopMapper = shopMapper,
        )

    /**
     * Also receives MemorySubscriptionDataSource and SubscriptionMapper, the same types given to
     * provideCustomerSubscriptionRepository, plus a separate memory source and mapper for product
     * options.
     */
    fun provideSubscriptionRepository(
        remoteDataSource: RemoteSubscriptionDataSource,
        memoryDataSource: MemorySubscriptionDataSource,
        memoryProductOptionsDataSource: MemoryProductOptionsDataSource,
        subscriptionMapper: SubscriptionMapper,
        productOptionsMapper: ProductOptionsMapper
    ): SubscriptionRepository =
        DefaultSubscriptionRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            memoryProductOptionsDataSource = memoryProductOptionsDataSource,
            subscriptionMapper = subscriptionMapper,
            productOptionsMapper = productOptionsMapper,
        )

    /**
     * The only dependency is a remote source: no memory source and no mapper is passed.
     */
    fun provideUsersRepository(
        remoteDataSource: RemoteUsersDataSource,
    ): UsersRepository =
        DefaultUsersRepository(
            remoteDataSource = remoteDataSource,
        )

    /**
     * Builds the voucher repository from memory and remote sources plus VoucherMapper;
     * provideAdditionalVoucherRepository builds a separate repository of a similar shape.
     */
    fun provideVoucherRepository(
        memoryDataSource: MemoryVoucherDataSource,
        remoteDataSource: RemoteVoucherDataSource,
        voucherMapper: VoucherMapper,
        ): VoucherRepository =
        DefaultVoucherRepository(
            memoryDataSource = memoryDataSource,
            remoteDataSource = remoteDataSource,
            voucherMapper = voucherMapper,
        )

    /**
     * Returns the argument unchanged, only widening its type to InboxMessageRepository, so the
     * caller gets the same instance it passed in and no new object is created.
     */
    fun provideInboxMessageRepository(
        defaultInboxMessageRepository: DefaultInboxMessageRepository
    ): InboxMessageRepository = defaultInboxMessageRepository

    /**
     * Like provideInboxMessageRepository, this only exposes the given DefaultUserManager as the
     * UserManager interface, so the instance's lifetime and sharing are decided entirely by the
     * caller.
     */
    fun provideUserManager(
        userManager: DefaultUserManager
    ): UserManager = userManager
}
