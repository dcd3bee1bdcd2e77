// Short names of androidx.emoji2.text (package y4) joined to the real library classes (GUIDE rules 1-5).
package y4

// emoji2 EmojiCompat.MetadataRepoLoader (i_2.a = load(MetadataRepoLoaderCallback)); AppInitializer is R8's merge of EmojiCompatInitializer.BackgroundDefaultLoader
typealias i_2 = androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
