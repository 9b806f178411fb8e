/*
 * Hilt wiring for the app-wide singletons: three Retrofit clients, two of them named, feed two
 * repositories, and the Room database feeds NewsRepositoryX alongside its own client. Each
 * provider runs once per application, so the clients, repositories and database are shared by
 * every injection site.
 */
package com.talmedex.newsapptelugu.di

import android.content.Context
import androidx.room.Room
import com.talmedex.newsapptelugu.api.ApiService
import com.talmedex.newsapptelugu.api.ApiServiceX
import com.talmedex.newsapptelugu.data.repository.NewsRepository
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryImpl
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryX
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryXImpl
import com.talmedex.newsapptelugu.db.ArticleDB
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class) // Installed in the application-wide dependency graph provided by Hilt
object AppModule {

    /**
     * Provides a singleton implementation of NewsRepository.
     * It depends on two ApiService instances (newsdata.io and newsapi.org) and the ApplicationContext.
     */
    @Provides
    @Singleton
    fun provideRepository(
        @Named("newsio") api: ApiService,
        @ApplicationContext context: Context,
        @Named("newsorg") api2: ApiService
    ): NewsRepository =
        NewsRepositoryImpl(api, context,api2) // Returns the concrete implementation

    @Provides
    @Named("newsio")
    @Singleton
    fun provideApiService(): ApiService {
        // If the newsapp.server system property is set, it overrides this base URL and both of the
        // others, so all three clients reach the same host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("newsapp.server") ?: "https://newsdata.io/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    @Provides
    @Named("newsorg")
    @Singleton
    fun provideApiServiceForNewsOrg(): ApiService {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("newsapp.server") ?: "https://newsapi.org/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceX(): ApiServiceX {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("newsapp.server") ?: "https://news-backend.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServiceX::class.java)
    }

    /**
     * Hilt resolves api from provideApiServiceX and db from providesDatabaseInstance. ApiServiceX
     * has no qualifier, so a second unqualified binding for it would clash.
     */
    @Provides
    @Singleton
    fun provideRepositoryX(
        api: ApiServiceX,
        @ApplicationContext context: Context,
        db: ArticleDB
    ): NewsRepositoryX {
        return NewsRepositoryXImpl(api, context, db)
    }

    @Provides
    @Singleton
    fun providesDatabaseInstance(
        @ApplicationContext context: Context
    ): ArticleDB {
        // The database file is named saved_articles, like its table. Only the 3-to-4 migration is
        // registered, so Room has no upgrade path from any other older version.
        return Room.databaseBuilder(context, ArticleDB::class.java, "saved_articles")
            .addMigrations(ArticleDB.MIGRATION_3_4)
            .build()
    }

    /**
     * Rebinds the application context as an unqualified Context, so classes can inject Context
     * without the ApplicationContext qualifier.
     */
    @Singleton
    @Provides
    fun providesApplicationContext(@ApplicationContext context: Context): Context {
        return context
    }

}
