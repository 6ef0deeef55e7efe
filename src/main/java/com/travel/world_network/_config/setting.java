/*
 * Holds app-wide constants: the brand name, site address, phone number, an about-us text, and the
 * web addresses that WebviewFragment opens for each menu entry. Interface fields are implicitly
 * public static final, so any class can read them as setting.NAME_ and similar, with no instance
 * needed.
 */
package com.travel.world_network._config;

public interface setting {

    String NAME_ = "Contoh Wisata";
    String URL_= "contohwisata.example";
    /**
     * Ends with a slash, unlike URL_, so relative paths can be appended directly.
     */
    String URL_ROOT= "http://contohwisata.example/";
    String NO_HP = "081200000000";

    /**
     * Shown as plain display text, with the formatting exactly as written.
     */
    String TENTANG_KAMI = "Kini Buka Usaha Tour&Travel semudah Membuka Laptop Anda bersama Contoh Wisata. Siapa pun,dimanapun Anda bisa dengan mudah menjalankan usaha ini dengan system reservasi online, bisa cek jadwal, cek harga, melihat jumlah seat yang tersedia, booking,Issued tiket secara online dan realtime 24 jam serta cetak tiket pesawat langsung di tempat Anda. Buat pakai sendiri / buat Usaha PASTI UNTUNG Harga Contoh Wisata di jamin lebih murah dari website Airlinenya*  SILAKAN BUKTIKAN";

    /**
     * USAHA and KONTAK hold the same address as URL_ROOT; WebviewFragment loads USAHA for menu
     * codes "10", "11" and "12".
     */
    String USAHA = "http://contohwisata.example/";
    String KONTAK = "http://contohwisata.example/";
    String REGISTER_RESELLER = "https://client.ttrmultipay.com/register/index.html?ref_id=YOUR_REF_ID";
    /**
     * The five booking addresses from here through RENTAL_CAR point at the same page and differ
     * only in the d query value, so changing one leaves the others untouched.
     */
    String TIKET_PESAWAT = "https://booking.klikmbc.co.id/booking/flights/page/formagen.php?s=contohwisata.example&d=kereta-antarjemput-registeragen-bustravel-hotel";
    String TIKET_BUS = "https://booking.klikmbc.co.id/booking/flights/page/formagen.php?s=contohwisata.example&d=kereta-antarjemput-registeragen-pesawat-hotel";
    String TIKET_KERETA = "https://booking.klikmbc.co.id/booking/flights/page/formagen.php?s=contohwisata.example&d=antarjemput-registeragen-bustravel-hotel-pesawat";
    String VOUCHER_HOTEL = "https://booking.klikmbc.co.id/booking/flights/page/formagen.php?s=contohwisata.example&d=kereta-antarjemput-registeragen-pesawat-bustravel";
    String RENTAL_CAR = "https://booking.klikmbc.co.id/booking/flights/page/formagen.php?s=contohwisata.example&d=pesawat-hotel-kereta-registeragen-umroh-bustravel";
    String PAKET_TOUR = "https://tour.klikmbc.co.id/?s=tour.klikmbc.co.id?s=contohwisata.example";
    String UMROH = "https://klikmbc.co.id/umroh/index.php?s=contohwisata.example";
    String PPOB = "http://transaksi.klikmbc.co.id/ppob/?s=contohwisata.example";
    String JUAL_PULSA = "http://transaksi.klikmbc.co.id/pulsa/?s=contohwisata.example";
}
